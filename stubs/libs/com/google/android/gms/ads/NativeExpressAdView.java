// Stand-in for Play services ads' NativeExpressAdView (not served by any registry): see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest adRequest) {
        showPlaceholder();
    }
}
