package com.jalsafen.videoplayer;

/**
 * Model for media.
 */
public class KmkMedia {
    /**
     * No constructor or setter here assigns these fields, so a plain new instance returns null and
     * 0.
     */
    private String url;
    private int bitrate;

    /**
     * @return the url
     */
    public final String getUrl() {
        return url;
    }

    /**
     * @return the bitrate
     */
    public final int getBitrate() {
        return bitrate;
    }
}
