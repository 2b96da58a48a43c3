package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * A version code with the message shown for it.
 */
public class Version {
    @SerializedName("version")
    private int version;
    @SerializedName("message")
    private String message;

    public Version(int version, String message) {
        this.version = version;
        this.message = message;
    }
}
