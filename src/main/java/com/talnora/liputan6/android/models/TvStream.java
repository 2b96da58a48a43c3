package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * One TV channel stream from the TV-streaming API; the app finds a channel by its slug.
 */
public class TvStream {
    @SerializedName("slug")
    private String slug;
    @SerializedName("url")
    private String url;

    public String getSlug() {
        return slug;
    }

    public String getUrl() {
        return url;
    }
}
