// Stand-in for Play services ads' BaseAdView (not served by any registry): an ad view that, when an ad is loaded,
// shows a plain grey box with the word "Ad" in its ad size and tells its AdListener onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The listener set when the main thread next runs is the one told. */
    protected final void showPlaceholder() {
        if (getChildCount() == 0) {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(0xFFBDBDBD);
            placeholder.setTextColor(0xFF212121);
            float density = getResources().getDisplayMetrics().density;
            int width = adSize != null && adSize.getWidth() > 0 ? (int) (adSize.getWidth() * density) : LayoutParams.MATCH_PARENT;
            int height = (int) ((adSize != null && adSize.getHeight() > 0 ? adSize.getHeight() : 100) * density);
            addView(placeholder, new LayoutParams(width, height, Gravity.CENTER_HORIZONTAL));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
