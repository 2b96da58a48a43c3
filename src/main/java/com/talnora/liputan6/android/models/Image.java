/*
 * Plain Gson-mapped holder for an image's url, title and description, read and set directly.
 */
package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
}
