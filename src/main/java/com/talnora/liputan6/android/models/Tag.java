package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * A tag as the trending-tags API sends it. The topic flag uses the same "is_topic" key as
 * TagResponse.
 */
public class Tag {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("is_topic")
    private boolean topic;

    public Tag() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isTopic() {
        return topic;
    }

    public void setTopic(boolean topic) {
        this.topic = topic;
    }
}
