/*
 * Holds a small and a large image URL for a profile picture, each kept as a String and returned
 * unchanged; both read as null until set.
 */
package com.talnora.liputan6.android.v3.model;

public class Avatar {

    private String smallUrl;

    private String largeUrl;

    public final String getLargeUrl() {
        return largeUrl;
    }

    public final void setLargeUrl(final String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public final String getSmallUrl() {
        return smallUrl;
    }

    public final void setSmallUrl(final String smallUrl) {
        this.smallUrl = smallUrl;
    }
}
