/*
 * VisitorID variant for a single visit: the no-argument constructor overwrites the uuid and time
 * already set by the implicit super() call, and retouchVisitId keeps the uuid while resetting the
 * time to now.
 */
package com.talnora.liputan6.android.models;

import java.util.Calendar;
import java.util.UUID;

public class VisitID extends VisitorID {

    public VisitID(String uuid, long timestamp) {
        super(uuid, timestamp);
    }

    public VisitID() {
        initNewVisitId();
    }

    public void retouchVisitId() {
        long timeNow = Calendar.getInstance().getTimeInMillis();
        setCreateTime(timeNow);
    }

    private void initNewVisitId() {
        String uuid = UUID.randomUUID().toString();
        setUuid(uuid);

        long timeNow = Calendar.getInstance().getTimeInMillis();
        setCreateTime(timeNow);
    }
}
