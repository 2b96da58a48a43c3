/*
 * Holds three strings for a cover image: the original URL, a thumbnail URL and a credit line. Each
 * getter and setter stores and returns its value unchanged.
 */
package com.talnora.liputan6.android.v3.model;

public class Cover {

    private String originalUrl;

    private String thumbnailUrl;

    /**
     * Like the two URL fields, this reads as null until its setter is called.
     */
    private String credit;

    public final String getOriginalUrl() {
        return originalUrl;
    }

    public final void setOriginalUrl(final String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final String getCredit() {
        return credit;
    }

    public final void setCredit(final String credit) {
        this.credit = credit;
    }
}
