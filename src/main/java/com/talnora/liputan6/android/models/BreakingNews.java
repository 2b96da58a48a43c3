package com.talnora.liputan6.android.models;

/**
 * One breaking-news entry from the remote config JSON; any key may be missing and read as null.
 */
public class BreakingNews {
    private String title;
    private String url;
    private String topic;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTopic() {
        return topic;
    }
}
