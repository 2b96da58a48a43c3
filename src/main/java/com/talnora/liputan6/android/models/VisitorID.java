/*
 * Random UUID paired with its creation time in epoch milliseconds, filled in lazily when the uuid
 * is null.
 */
package com.talnora.liputan6.android.models;

import java.util.Calendar;
import java.util.UUID;

public class VisitorID {
    private String uuid;
    private long createTime;

    public VisitorID() {
        initUUID();
    }

    public VisitorID(String uuid, long timestamp) {
        this.uuid = uuid;
        this.createTime = timestamp;
    }

    protected void setUuid(String uuid) {
        this.uuid = uuid;
    }

    protected void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUUID() {
        if (uuid == null) {
            // set default
            initUUID();
        }

        return uuid;
    }

    /**
     * A null uuid regenerates both fields, so new VisitorID(null, 5) reports the current time here
     * rather than 5; calling getUUID first has the same effect.
     */
    public long getCreatedAt() {
        if (uuid == null) {
            // set default
            initUUID();
        }

        return createTime;
    }

    private void initUUID() {
        uuid = UUID.randomUUID().toString();

        long timeNow = Calendar.getInstance().getTimeInMillis();
        createTime = timeNow;
    }
}
