/*
 * Gson-mapped holder for three Version objects read from the keys minimum, current and warn; each
 * has a plain getter and setter and stays null when its key is absent from the JSON.
 */
package com.talnora.liputan6.android.apis.response;

import com.google.gson.annotations.SerializedName;
import com.talnora.liputan6.android.models.Version;

public class VersionResponse {

    @SerializedName("minimum")
    private Version minimum;

    @SerializedName("current")
    private Version current;

    @SerializedName("warn")
    private Version warn;

    public Version getMinimum() {
        return minimum;
    }

    public void setMinimum(Version minimum) {
        this.minimum = minimum;
    }

    public Version getCurrent() {
        return current;
    }

    public void setCurrent(Version current) {
        this.current = current;
    }

    public Version getWarn() {
        return warn;
    }

    public void setWarn(Version warn) {
        this.warn = warn;
    }
}
