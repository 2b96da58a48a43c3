package com.talnora.liputan6.android.events;

/**
 * Reports an API failure with its time and error code. Both stay 0 until set.
 */
public class BusEvents$OnApiFailure {
    private long timestamp;
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private int errorCode;
    public final int getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }


    public BusEvents$OnApiFailure() {
    }
}
