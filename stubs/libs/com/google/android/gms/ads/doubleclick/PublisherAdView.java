// Stand-in for Play services ads' PublisherAdView (not served by any registry): a DFP ad view; see BaseAdView. Of the
// sizes it may show, it uses the first.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        setAdSize(adSizes[0]);
    }

    public void loadAd(PublisherAdRequest publisherAdRequest) {
        showPlaceholder();
    }
}
