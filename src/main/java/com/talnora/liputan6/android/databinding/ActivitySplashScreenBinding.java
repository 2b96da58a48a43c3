/*
 * Binds a screen with an ad image to an observable view model: the image is loaded with a
 * placeholder from the view model's url, and a click on it calls onAdClicked. Changes only set
 * bits in dirtyFlags and request a rebind; executeBindings takes and clears the bits and reloads
 * the image when any of them is set. There are no included layouts, so pending work is just this
 * binding's own flags.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.BR;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.ad.interstitial.activity.InterstitialAdActivity;
import com.talnora.liputan6.android.viewmodel.InterstitialAdViewModel;

/**
 * dirtyFlags bits: 1 view model replaced, 2 its url, 4 first pass after construction. Mask
 * 7 matches any of them.
 */
public class ActivitySplashScreenBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts; appLogo is the only view found by id, into slot 2.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    private final View.OnClickListener adClickListener;
    public final SimpleDraweeView adImage;
    public final ImageView appLogo;
    public final LinearLayout container;
    /**
     * Every bit set until the constructor replaces it with 4.
     */
    private long dirtyFlags = -1;
    private InterstitialAdViewModel viewModel;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appLogo, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public InterstitialAdViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(InterstitialAdViewModel viewModel) {
        // Registers as observer under local field id 0, so url changes reach onFieldChange.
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
            // Assigns bit 4, the first-pass bit, which mask 7 also covers, so both the image and
            // the click listener are rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((InterstitialAdViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int i) {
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
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.url:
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
        synchronized (this) {
            // Flags are read and cleared in one locked step so a change during binding is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = null;
        InterstitialAdViewModel viewModel = this.viewModel;
        // Any of the three bits reloads the image; without a view model str stays null and that
        // null is what gets loaded.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                str = viewModel.url();
            }
            if ((dirtyFlags & 7) != 0) {
                InterstitialAdActivity.Binding.loadImageWithPlaceholder(this.adImage, str);
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // The click listener is final, so it is set only on the first pass.
            this.adImage.setOnClickListener(this.adClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internal_callback_id, View callbackArg_0) {
        InterstitialAdViewModel viewModel = this.viewModel;
        // Calls onAdClicked only when a view model is set; the callback id is not checked since
        // there is one listener.
        if ((viewModel != null ? 1 : null) != null) {
            viewModel.onAdClicked();
        }
    }

    private ActivitySplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots: 0 container, 1 ad image, 2 app logo. The logo came from the id map, so only the
        // first two have their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.adImage = (SimpleDraweeView) bindings[1];
        this.adImage.setTag(null);
        this.appLogo = (ImageView) bindings[2];
        setRootTag(root);
        // Click listener with callback id 1, routed to _internalCallbackOnClick.
        this.adClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public static ActivitySplashScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's, null included, throws.
        if ("layout/activity_splash_screen_0".equals(view.getTag())) {
            return new ActivitySplashScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
