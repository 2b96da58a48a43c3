package com.talnora.liputan6.android.v3.model;

/**
 * A timed part of a video. Nothing here fixes the unit of startTime and endTime or checks that
 * start comes before end. order defaults to 0.
 */
public class Clip {

    private long startTime;

    private long endTime;

    private String url;

    private int order;

    public final long getStartTime() {
        return startTime;
    }

    public final void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getUrl() {
        return url;
    }

    public final int getOrder() {
        return order;
    }

    public final void setOrder(final int order) {
        this.order = order;
    }

    public final void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public final void setUrl(final String url) {
        this.url = url;
    }
}
