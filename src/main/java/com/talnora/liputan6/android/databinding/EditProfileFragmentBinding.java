/*
 * Binds the edit-profile screen's view tree: a root ConstraintLayout, a CardView, an included
 * toolbar binding, an included form binding and a plain content view. Callers set handlers and a
 * view model. Each setter records a dirty bit and requests a rebind, and executeBindings later
 * forwards whichever value changed to the form binding, then runs the toolbar's and the form's own
 * pending work. The dirty word links setters, change callbacks and the binding pass, and is
 * guarded by synchronizing on this. Instances come from inflate or bind, and bind refuses a view
 * whose tag does not match this layout.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.bola.android.BR;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.profile.fragment.Handlers;
import com.talnora.liputan6.android.viewmodel.EditProfileViewModel;

/**
 * EditProfileFragmentBinding
 * <p>
 * Android Data Binding generated from layout file:
 * res/layout/edit_profile_fragment.xml
 */
@SuppressWarnings("all")
public class EditProfileFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(5);
        // Index 1 is the CardView (bindings[1]); the edit_profile_form include inside it is placed
        // at bindings[3].
        includedLayouts.setIncludes(1,
                new String[]{"edit_profile_form"}, new int[]{3},
                new int[]{R.layout.edit_profile_form});
        // The root (index 0) includes the toolbar, which is placed at bindings[2].
        includedLayouts.setIncludes(0,
                new String[]{"toolbar"}, new int[]{2},
                new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        // R.id.view has no binding expression, so it is mapped by id into slot 4 and exposed as
        // contentView.
        viewIds.put(R.id.view, 4);
    }

    public final ToolbarBinding toolbar;
    private Handlers handlers;
    private EditProfileViewModel viewModel;
    /**
     * Bits: 0x1 toolbar changed, 0x2 view model, 0x4 handlers, 0x8 full pass. The constructor
     * narrows it from -1 (all set) to 0x8.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout constraintLayout;

    private final CardView cardView;

    private final EditProfileFormBinding editProfileForm;
    public final View contentView;

    private EditProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed slots, matching ids 0 (toolbar) and 1 (view model) handled
        // in onFieldChange().
        super(bindingComponent, root, 2);
        // Fills the five slots by layout tag and by the viewIds table, so the casts below depend
        // on the indices set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.toolbar = (ToolbarBinding) bindings[2];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the root tag is then set
        // by setRootTag.
        this.constraintLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.editProfileForm = (EditProfileFormBinding) bindings[3];
        setContainedBinding(this.editProfileForm);
        this.contentView = (View) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // Only the full-pass bit is set, yet 0x8 matches both masks in executeBindings, so the
            // first pass pushes both variables into the form even while they are still null.
            dirtyFlags = 0x8L;
        }
        toolbar.markDirty();
        // Dirties the included bindings too, so their first pass also runs.
        editProfileForm.markAllDirty();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either included binding still has any.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (editProfileForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void setHandlers(Handlers handlers) {
        this.handlers = handlers;
        synchronized (this) {
            // The 0xc mask in executeBindings picks up this bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    public Handlers getHandlers() {
        return handlers;
    }

    public final void setViewModel(EditProfileViewModel viewModel) {
        // Registers the view model in observed slot 1, so its change events reach onFieldChange
        // with localFieldId 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final EditProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the narrower bits, because 0x8 alone already
            // matches every mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        editProfileForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.handlers:
                setHandlers((Handlers) variable);
                return true;
            case BR.viewModel:
                setViewModel((EditProfileViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot; any other slot sets nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications are handled here; a single-property notification
            // returns false and sets no bit.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Reaches the form through the 0xa mask in executeBindings.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Handlers handlers = this.handlers;
        final EditProfileViewModel viewModel = this.viewModel;

        // 0xc is handlers (0x4) or full pass (0x8). For example, if only setViewModel was called,
        // the flags are 0x2: this branch is skipped and only the next one runs.
        if ((dirtyFlags & 0xcL) != 0) {
            editProfileForm.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            editProfileForm.setViewModel(viewModel);
        }
        // Runs the included bindings' pending work after the form has received its variables.
        executeBindingsOn(toolbar);
        executeBindingsOn(editProfileForm);
    }

    public static EditProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // With attachToParent false, root only supplies the parent context and the caller adds the
        // view itself.
        return (EditProfileFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, root, false, DataBindingUtil.getDefaultComponent());
    }

    public static EditProfileFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, means the view does not come from this layout, and
        // binding it would mis-cast the slots.
        if (!"layout/edit_profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditProfileFragmentBinding(bindingComponent, view);
    }
}
