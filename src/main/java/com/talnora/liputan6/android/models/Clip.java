/*
 * Holds one clip mapped by Gson: its own id, the id of its video (JSON "video_id"), an HLS stream
 * URL and a position. The getters and setters store and return values without any checks.
 */
package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

public class Clip {
    @SerializedName("id")
    private int id;
    @SerializedName("video_id")
    private int videoId;
    @SerializedName("hls_url")
    private String hlsUrl;
    @SerializedName("position")
    private int position;

    /**
     * Leaves every field at its default of 0 or null until the setters or Gson fill them.
     */
    public Clip() {
    }

    public Clip(int id, int videoId, String hlsUrl, int position) {
        this.id = id;
        this.videoId = videoId;
        this.hlsUrl = hlsUrl;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
