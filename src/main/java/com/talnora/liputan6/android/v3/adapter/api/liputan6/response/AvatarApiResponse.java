package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

import android.text.TextUtils;

public class AvatarApiResponse {
    private String original;
    private String thumbnail;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The original image, or the thumbnail when there is no original.
     */
    public String getOriginalOrThumbnail() {
        return TextUtils.isEmpty(original) ? thumbnail : original;
    }

    /**
     * The thumbnail, or the original image when there is no thumbnail.
     */
    public String getThumbnailOrOriginal() {
        return TextUtils.isEmpty(thumbnail) ? original : thumbnail;
    }
}
