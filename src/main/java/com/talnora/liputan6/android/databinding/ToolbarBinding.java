/*
 * Holds the toolbar layout's root LinearLayout and the AppToolbar found by id, with no variables
 * or expressions to bind. Its dirty flag only lets hasPendingBindings report work after
 * construction, markDirty or invalidateAll, until executeBindings clears it. The edit-profile and
 * TV-stream bindings include it, dirty it from their own constructors and invalidateAll, and run
 * it through executeBindingsOn.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.widget.AppToolbar;

/**
 * ToolbarBinding
 * <p>
 * Android Data Binding generated from layout file:
 * res/layout/toolbar.xml
 */
@SuppressWarnings("all")
public class ToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds =
                new SparseIntArray();
        // The toolbar has no binding expression, so it is mapped by id into slot 1.
        viewIds.put(R.id.toolbar, 1);
    }

    public final AppToolbar toolbar;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    private ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since this layout declares no variables.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        this.toolbar = (AppToolbar) bindings[1];
        setRootTag(root);
        markDirty();
    }

    public final void markDirty() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to apply, so the pass only clears the flag and hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the toolbar layout's tag by throwing a
        // RuntimeException.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }
}
