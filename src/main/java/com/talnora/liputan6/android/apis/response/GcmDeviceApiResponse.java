/*
 * Gson-mapped reply holding a numeric status and a message; isSuccess reduces the status to a
 * pass/fail flag.
 */
package com.talnora.liputan6.android.apis.response;

import com.google.gson.annotations.SerializedName;

public class GcmDeviceApiResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;


    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only 200, 201 and 302 count as success; any other value, including 0 when status is absent,
     * gives false.
     */
    public boolean isSuccess() {
        return status == 200 || status == 201 || status == 302;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
