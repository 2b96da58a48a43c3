package com.talnora.liputan6.android.v3.model;

/**
 * One HLS piece of a video, stored in the "clip" table under its id. position defaults to 0.
 */
public class Clip {

    private long id;

    private long videoId;

    private String hlsUrl;

    private int position;

    public final long getId() {
        return id;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final long getVideoId() {
        return videoId;
    }

    public final String getHlsUrl() {
        return hlsUrl;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final void setVideoId(final long videoId) {
        this.videoId = videoId;
    }

    public final void setHlsUrl(final String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }
}
