/*
 * Holds the three strings of a profile cover: big, medium and thumbnail. Unlike AvatarApiResponse
 * it picks no fallback, so a getter returns null for a size that was never set.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

public class CoverApiResponse {
    private String big;
    private String medium;
    private String thumbnail;

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
