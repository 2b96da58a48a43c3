/*
 * Shows or hides a failure panel and wires up its retry button: setFailed controls the panel's
 * visibility, and setRetryAction supplies the Runnable that a retry click runs. Neither variable
 * is observed. Each setter sets a dirty bit and requests a rebind, and executeBindings applies the
 * visibility and, on a full pass, attaches the click listener. A click reads retryAction at that
 * moment, so the action can be swapped without re-attaching the listener.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talnora.bola.android.BR;

/**
 * LayoutFailedToLoadBinding
 * <p>
 * Android Data Binding generated from layout file:
 * res/layout/layout_failed_to_load.xml
 */
@SuppressWarnings("all")
public class LayoutFailedToLoadBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * Created with id 1 and attached to retryButton on a full pass.
     */
    private final View.OnClickListener retryClickListener;
    private boolean failed;
    private Runnable retryAction;
    /**
     * Bits: 0x1 failed, 0x2 retry action, 0x4 full pass.
     */
    private long dirtyFlags = -1L;

    public final LinearLayout failedLayout;

    public final Button retryButton;

    private LayoutFailedToLoadBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since neither variable is an observable object.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.failedLayout = (LinearLayout) bindings[0];
        this.failedLayout.setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        retryClickListener = new OnClickListener(this, 1);
        markDirty();
    }

    public final void markDirty() {
        synchronized (this) {
            // Assigning the full-pass bit on its own is enough, because 0x4 is in both masks that
            // executeBindings tests.
            dirtyFlags = 0x4L;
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

    public final void setFailed(boolean failed) {
        this.failed = failed;
        synchronized (this) {
            // Picked up by the 0x5 mask, which recomputes the panel's visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.failed);
        super.requestRebind();
    }

    public final void setRetryAction(Runnable retryAction) {
        this.retryAction = retryAction;
        synchronized (this) {
            // This bit matches no mask in executeBindings, so the pass updates no view; the click
            // handler reads the new action directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryAction);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.failed :
                // The variable must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                setFailed((Boolean) variable);
                return true;
            case BR.retryAction :
                setRetryAction((Runnable) variable);
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can arrive, so there is nothing to handle.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so later setter calls set bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean failed = this.failed;
        int failedLayoutAndroidxDatabindingViewDataBindingSafeUnboxFailedViewVISIBLEVISIBLEGONE = 0;

        // For example, setFailed(true) leaves 0x1, and 0x1 & 0x5 is nonzero, so the panel becomes
        // VISIBLE. A call to setRetryAction alone leaves 0x2, and 0x2 & 0x5 is zero, so nothing is
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (failed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            failedLayoutAndroidxDatabindingViewDataBindingSafeUnboxFailedViewVISIBLEVISIBLEGONE = failed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.failedLayout.setVisibility(failedLayoutAndroidxDatabindingViewDataBindingSafeUnboxFailedViewVISIBLEVISIBLEGONE);
        }
        // Only a full pass (0x4) attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.retryButton.setOnClickListener(retryClickListener);
        }
    }

    // Click callback of the retry button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // retryAction
        java.lang.Runnable retryAction = this.retryAction;

        // With no action set, a retry click does nothing.
        if (retryAction != null) {
            retryAction.run();
        }
    }

    public static LayoutFailedToLoadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag by throwing a RuntimeException.
        if (!"layout/layout_failed_to_load_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFailedToLoadBinding(bindingComponent, view);
    }
}
