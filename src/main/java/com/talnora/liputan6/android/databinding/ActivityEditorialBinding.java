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

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.viewmodel.EditorialViewModel;

/**
 * dirtyFlags bits: 1 view model replaced, 2 property 13, 4 property 6, 8 property 10, 16 first
 * pass after construction. Bits 32 to 256 are set only on the local copy inside b.
 */
public class ActivityEditorialBinding extends ViewDataBinding implements Listener {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    private static final SparseIntArray viewIds;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    private final FrameLayout contentFrame;
    private final LayoutFailedToLoadBinding failedToLoadBinding;
    private long dirtyFlags = -1;
    private final ToolbarBinding toolbarBinding;
    private final Runnable retryCallback;
    public final WebView webView;
    private EditorialViewModel viewModel;

    static {
        includedLayouts.a(1, new String[]{"layout_failed_to_load"}, new int[]{5}, new int[]{R.layout.layout_failed_to_load});
        includedLayouts.a(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        viewIds = null;
    }

    @Override
    public final boolean c() {
        boolean z = true;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.toolbarBinding.c()) {
            if (!this.failedToLoadBinding.c()) {
                z = false;
            }
        }
        return z;
    }

    public final void setViewModel(EditorialViewModel viewModel) {
        a(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a_(19);
        super.e();
    }

    @Override
    protected final boolean a(int localFieldId, int i) {
        switch (localFieldId) {
            case 0:
                return setDirtyFlag(i);
            default:
                return false;
        }
    }

    // Maps a changed view-model property id to its dirty bit.
    private boolean setDirtyFlag(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 13:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void b() {
        long dirtyFlags;
        boolean webViewLoading;
        int showProgressBarViewVISIBLE;
        int showWebViewViewVISIBLE;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving while b runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorialViewModel viewModel = this.viewModel;
        // 31 covers all five bits. 21 = 16|4|1 drives loading, 25 = 16|8|1 the progress bar and 19
        // = 16|2|1 the web view. Bit 16 is in each mask, so the first pass refreshes every view.
        if ((31 & dirtyFlags) != 0) {
            if ((21 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    webViewLoading = viewModel.loading();
                } else {
                    webViewLoading = false;
                }
            } else {
                webViewLoading = false;
            }
            if ((25 & dirtyFlags) != 0) {
                boolean showProgressBarView;
                if (viewModel != null) {
                    showProgressBarView = viewModel.showProgressBarView();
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
                // 0 is View.VISIBLE and 8 is View.GONE. With no view model both flags are false,
                // so the progress bar and web view start hidden.
                showProgressBarViewVISIBLE = showProgressBarView ? 0 : 8;
            } else {
                showProgressBarViewVISIBLE = 0;
            }
            if ((19 & dirtyFlags) != 0) {
                boolean showWebView;
                if (viewModel != null) {
                    showWebView = viewModel.showWebView();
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
            webViewLoading = false;
            showWebViewViewVISIBLE = 0;
            showProgressBarViewVISIBLE = 0;
        }
        if ((25 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(showProgressBarViewVISIBLE);
        }
        if ((21 & dirtyFlags) != 0) {
            // The failed-to-load layout is given the loading value and is updated again when
            // property 6 changes.
            this.failedToLoadBinding.setFailed(webViewLoading);
        }
        // Only the constructor sets bit 16, so the retry action is attached once.
        if ((16 & dirtyFlags) != 0) {
            this.failedToLoadBinding.setRetryAction(this.retryCallback);
        }
        if ((19 & dirtyFlags) != 0) {
            this.webView.setVisibility(showWebViewViewVISIBLE);
        }
        a(this.toolbarBinding);
        a(this.failedToLoadBinding);
    }

    private ActivityEditorialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = a(bindingComponent, root, 6, includedLayouts, viewIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[4];
        b(this.toolbarBinding);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.failedToLoadBinding = (LayoutFailedToLoadBinding) bindings[5];
        b(this.failedToLoadBinding);
        this.webView = (WebView) bindings[2];
        this.webView.setTag(null);
        a(root);
        this.retryCallback = new android.databinding.generated.callback.Runnable(this);
        synchronized (this) {
            // Replaces the initial -1 with bit 16 alone. The included bindings are marked
            // separately so they also refresh on the first pass.
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.markAllDirty();
        this.failedToLoadBinding.markAllDirty();
        e();
    }

    @Override
    public final void a() {
        EditorialViewModel viewModel = this.viewModel;
        // Retry is forwarded only while a view model is set. With none, the tap does nothing.
        if ((viewModel != null ? 1 : null) != null) {
            viewModel.retry();
        }
    }

    public static ActivityEditorialBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag throws a RuntimeException.
        if ("layout/activity_editorial_0".equals(view.getTag())) {
            return new ActivityEditorialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
