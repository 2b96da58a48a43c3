/*
 * Binds the TV stream fragment's root LinearLayout, a stream layout, a toggle layout and an
 * included toolbar to a TvStreamViewModel. The view model is observed in slot 0. Its stream and
 * loading notifications set separate dirty bits, so executeBindings recomputes only the visibility
 * each one affects. The stream layout is VISIBLE while isStream() is true and the toggle layout
 * while isLoading() is true; otherwise each is GONE. Clicks on the two layouts return through
 * _internalCallbackOnClick, which calls closeStream or toggleStream on the view model current at
 * click time. The dirty word is shared by setters, change callbacks and the binding pass, and is
 * read and reset under the lock on this.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talnora.bola.android.BR;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.viewmodel.TvStreamViewModel;

/**
 * FragmentTvStreamBinding
 * <p>
 * Android Data Binding generated from layout file:
 * res/layout/fragment_tv_stream.xml
 */
@SuppressWarnings("all")
public class FragmentTvStreamBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    /**
     * Created once in the constructor and attached on the full pass, so replacing the view model
     * does not need new listeners.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(4);
        // The root (index 0) includes the toolbar, which is placed at bindings[3] of the four
        // slots.
        includedLayouts.setIncludes(0,
                new String[]{"toolbar"}, new int[]{3},
                new int[]{R.layout.toolbar});
        // No id-based mapping is needed, because all three layouts are found by their layout tags.
        viewIds = null;
    }

    private final ToolbarBinding toolbar;
    private TvStreamViewModel viewModel;
    /**
     * Bits: 0x1 view model replaced or changed as a whole, 0x2 its stream, 0x4 its loading, 0x8
     * first full pass.
     */
    private long dirtyFlags = -1L;

    public final LinearLayout streamLayout;

    private final LinearLayout rootLayout;

    public final LinearLayout streamToggleLayout;

    private FragmentTvStreamBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by the view model in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.streamLayout = (LinearLayout) bindings[1];
        // Clears the layout tag that mapBindings used to find this view.
        this.streamLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streamToggleLayout = (LinearLayout) bindings[2];
        this.streamToggleLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the branch in the click callback _internalCallbackOnClick.
        clickListener1 = new OnClickListener(this, 1);
        clickListener2 = new OnClickListener(this, 2);
        synchronized (this) {
            // With no view model set yet, the first pass treats both flags as false, leaving both
            // layouts GONE and attaching the click listeners.
            dirtyFlags = 0x8L;
        }
        // Dirties the included toolbar so its first pass also runs.
        toolbar.markDirty();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public TvStreamViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(TvStreamViewModel viewModel) {
        // Registers the view model in slot 0, so its stream and loading notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in both 0xd and 0xb, so both visibilities are recomputed from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches 0xf, 0xd, 0xb and the listener check, so the whole view, including the
            // click listeners, is redone.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TvStreamViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Any property id other than _all, stream or loading sets no bit and returns false.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Reaches only the stream layout, through the 0xb mask.
            case BR.stream: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Reaches only the toggle layout, through the 0xd mask.
            case BR.loading: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
            // Snapshots and clears the bits under the lock, so notifications that arrive during
            // the pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewVisibility = 0;
        boolean viewModelLoading = false;
        boolean viewModelStream = false;
        com.talnora.liputan6.android.viewmodel.TvStreamViewModel viewModel = this.viewModel;
        // Holds the toggle layout's visibility, derived from isLoading().
        int viewModelLoadingStreamToggleLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEVISIBLEGONE = 0;

        // 0xd is 0x1, 0x4 or 0x8, so a loading change only recomputes the toggle layout's
        // visibility. 0xb is 0x1, 0x2 or 0x8 and does the same for the stream layout on a stream
        // change.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model counts as not loading, so the toggle layout becomes GONE.
                viewModelLoading = viewModel != null ? viewModel.isLoading() : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                viewModelLoadingStreamToggleLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEVISIBLEGONE = viewModelLoading ? View.VISIBLE : View.GONE;
            }
            // For example, a stream notification alone leaves 0x2: 0x2 & 0xb is nonzero and 0x2 &
            // 0xd is zero, so isLoading() is not called and only the stream layout is touched.
            if ((dirtyFlags & 0xbL) != 0) {
                // A null view model counts as not streaming, so the stream layout becomes GONE.
                viewModelStream = viewModel != null ? viewModel.isStream() : false;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelStream) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                viewVisibility = viewModelStream ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full pass; they read the current view model when
            // clicked.
            this.streamLayout.setOnClickListener(clickListener1);
            this.streamToggleLayout.setOnClickListener(clickListener2);
        }
        // Uses the same mask as the computation above, so the visibility applied here is always
        // the one computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            this.streamLayout.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.streamToggleLayout.setVisibility(viewModelLoadingStreamToggleLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEVISIBLEGONE);
        }
        // Runs the included toolbar's pending work after this binding's own updates.
        executeBindingsOn(toolbar);
    }

    // Click callback; sourceId is the id the OnClickListener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads the view model at click time; with none set, the click does nothing.
                TvStreamViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeStream();
                }
                break;
            }
            case 2: {
                TvStreamViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleStream();
                }
                break;
            }
        }
    }

    public static FragmentTvStreamBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_tv_stream, null, false), bindingComponent);
    }

    public static FragmentTvStreamBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag by throwing a RuntimeException,
        // before any slot is cast.
        if (!"layout/fragment_tv_stream_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTvStreamBinding(bindingComponent, view);
    }
}
