/*
 * Gson model for a video entry with a description, thumbnail, url and embedded flag. The url and
 * thumbnail getters turn site-relative paths into absolute ones, and getEmbeddedVideoId reads a
 * numeric id from the end of the url.
 */
package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Video {

    @SerializedName("description")
    private String description;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("url")
    private String url;

    @SerializedName("embedded")
    private boolean embedded;

    public void setEmbedded(boolean res) {
        embedded = res;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The greedy (.*) makes find() settle on the last slash followed by digits, so a url ending in
     * /clips/42 gives 42. With no such match group(2) throws IllegalStateException, and more
     * digits than an int can hold make Integer.valueOf throw NumberFormatException.
     */
    public int getEmbeddedVideoId() {
        Pattern pattern = Pattern.compile("(.*)/([\\d]+)");
        Matcher matcher = pattern.matcher(url);
        matcher.find();
        String videoId = matcher.group(2);
        return Integer.valueOf(videoId);
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        // relative paths are resolved against the site host
        if (thumbnail.startsWith("/")) {
            return "https://www.newsportal.example" + thumbnail;
        }
        return thumbnail;
    }

    public String getUrl() {
        // Same rule as the thumbnail, so a url of /watch/5 comes back with the site host prefixed.
        if (url.startsWith("/")) {
            return "https://www.newsportal.example" + url;
        }
        return url;
    }
}
