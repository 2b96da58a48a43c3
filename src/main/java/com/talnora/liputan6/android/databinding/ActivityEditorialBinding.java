/*
 * Binds an editorial screen to an observable view model: the progress bar follows loading, the web
 * view follows ready, and an included failed-to-load layout follows failed, with a retry action
 * that calls reload on the view model. Setters and property-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. The included toolbar and failed-to-load
 * bindings are invalidated and executed along with this one.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.Runnable.Listener;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talnora.bola.android.BR;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.viewmodel.EditorialViewModel;

/**
 * dirtyFlags bits: 1 view model replaced, 2 ready, 4 failed, 8 loading, 16 first
 * pass after construction. Bits 32 to 256 are set only on the local copy inside b.
 */
public class ActivityEditorialBinding extends ViewDataBinding implements Listener {
    /**
     * Six binding slots; the static block says which parent slot holds each of the two included
     * layouts.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    private static final SparseIntArray viewIds;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    private final FrameLayout contentFrame;
    private final LayoutFailedToLoadBinding failedToLoadBinding;
    /**
     * Starts with every bit set; the constructor narrows it to 16 before the first rebind.
     */
    private long dirtyFlags = -1;
    private final ToolbarBinding toolbarBinding;
    private final Runnable retryCallback;
    public final WebView webView;
    private EditorialViewModel viewModel;

    static {
        // Slot 1, the content frame, includes layout_failed_to_load, whose binding lands in slot
        // 5; slot 0, the container, includes the toolbar in slot 4.
        includedLayouts.setIncludes(1, new String[]{"layout_failed_to_load"}, new int[]{5}, new int[]{R.layout.layout_failed_to_load});
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        // With no id map, views are found only through their tags and the included layouts.
        viewIds = null;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding still has work.
        boolean z = true;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.toolbarBinding.hasPendingBindings()) {
            if (!this.failedToLoadBinding.hasPendingBindings()) {
                z = false;
            }
        }
        return z;
    }

    public EditorialViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(EditorialViewModel viewModel) {
        // Registers this binding as observer of the view model under local field id 0, which is
        // how its property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 is in every mask, so the other bits would add
            // nothing.
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.failedToLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((EditorialViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            // Only field 0, the view model, is observed; i is the id of the property that changed.
            case 0:
                return setDirtyFlag(i);
            default:
                return false;
        }
    }

    // Maps a changed view-model property id to its dirty bit.
    private boolean setDirtyFlag(int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.failed:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case BR.loading:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case BR.ready:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean webViewFailed;
        int showProgressBarViewVISIBLE;
        int showWebViewViewVISIBLE;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorialViewModel viewModel = this.viewModel;
        // 31 covers all five bits. 21 = 16|4|1 drives failed, 25 = 16|8|1 the progress bar and 19
        // = 16|2|1 the web view. Bit 16 is in each mask, so the first pass refreshes every view.
        if ((31 & dirtyFlags) != 0) {
            if ((21 & dirtyFlags) != 0) {
                // Without a view model every property reads as false, so the bar and web view are
                // hidden and failed is cleared.
                if (viewModel != null) {
                    webViewFailed = viewModel.getFailed();
                } else {
                    webViewFailed = false;
                }
            } else {
                webViewFailed = false;
            }
            if ((25 & dirtyFlags) != 0) {
                boolean showProgressBarView;
                if (viewModel != null) {
                    showProgressBarView = viewModel.getLoading();
                } else {
                    showProgressBarView = false;
                }
                if ((25 & dirtyFlags) != 0) {
                    if (showProgressBarView) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. With flags 8 alone and loading true, the
                // bar becomes visible, while masks 21 and 19 miss, so the failed layout and web
                // view keep their state.
                showProgressBarViewVISIBLE = showProgressBarView ? 0 : 8;
            } else {
                showProgressBarViewVISIBLE = 0;
            }
            if ((19 & dirtyFlags) != 0) {
                boolean showWebView;
                if (viewModel != null) {
                    showWebView = viewModel.getReady();
                } else {
                    showWebView = false;
                }
                if ((19 & dirtyFlags) != 0) {
                    if (showWebView) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                showWebViewViewVISIBLE = showWebView ? 0 : 8;
            } else {
                showWebViewViewVISIBLE = 0;
            }
        } else {
            webViewFailed = false;
            showWebViewViewVISIBLE = 0;
            showProgressBarViewVISIBLE = 0;
        }
        if ((25 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(showProgressBarViewVISIBLE);
        }
        if ((21 & dirtyFlags) != 0) {
            // The failed-to-load layout follows the failed property.
            this.failedToLoadBinding.setFailed(webViewFailed);
        }
        if ((16 & dirtyFlags) != 0) {
            // The retry callback is a final field, so it is handed over only on the first pass.
            this.failedToLoadBinding.setRetryAction(this.retryCallback);
        }
        if ((19 & dirtyFlags) != 0) {
            this.webView.setVisibility(showWebViewViewVISIBLE);
        }
        // The included bindings run on every pass, whatever the flags.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.failedToLoadBinding);
    }

    private ActivityEditorialBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, matching the single registration slot used by
        // setViewModel.
        super(bindingComponent, root, 1);
        // Slots: 0 container, 1 content frame, 2 web view, 3 progress bar, 4 toolbar binding, 5
        // failed-to-load binding.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.failedToLoadBinding = (LayoutFailedToLoadBinding) bindings[5];
        setContainedBinding(this.failedToLoadBinding);
        this.webView = (WebView) bindings[2];
        this.webView.setTag(null);
        setRootTag(root);
        // Runnable with id 1, routed to _internalCallbackRun.
        this.retryCallback = new android.databinding.generated.callback.Runnable(this, 1);
        synchronized (this) {
            // Bit 16 alone marks the first full pass; the included bindings are invalidated too so
            // they also bind fully.
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.failedToLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void _internalCallbackRun(int sourceId) {
        EditorialViewModel viewModel = this.viewModel;
        // sourceId is ignored since there is one callback; reload runs only when a view model is
        // set.
        if ((viewModel != null ? 1 : null) != null) {
            viewModel.reload();
        }
    }

    public static ActivityEditorialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if ("layout/activity_editorial_0".equals(view.getTag())) {
            return new ActivityEditorialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
