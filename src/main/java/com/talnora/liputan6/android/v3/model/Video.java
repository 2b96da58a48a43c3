/*
 * Describes a video by id, duration and image URL, together with its list of Clip pieces. setClips
 * stores the list reference itself, so later changes to that list are seen through getClips.
 */
package com.talnora.liputan6.android.v3.model;

import java.util.List;

public class Video {

    /**
     * Null until setClips is called; an empty list and a null list are kept apart here.
     */
    private List<Clip> clips;

    /**
     * Stored as a long with no unit enforced here; defaults to 0.
     */
    private long duration;

    private String imageUrl;

    private long id;

    public final void setClips(final List<Clip> clips) {
        this.clips = clips;
    }

    public final List<Clip> getClips() {
        return clips;
    }

    public final long getDuration() {
        return duration;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setDuration(final long duration) {
        this.duration = duration;
    }

    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }
}
