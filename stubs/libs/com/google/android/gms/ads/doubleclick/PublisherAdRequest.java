// Stand-in for Play services ads' PublisherAdRequest (not served by any registry): a request for a DFP ad.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
