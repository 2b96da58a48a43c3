package com.talnora.liputan6.android.etc;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talnora.liputan6.android.models.VisitID;
import com.talnora.liputan6.android.models.VisitorID;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Visitor and visit ids for the Ahoy analytics, kept in the default preferences. The visitor id
 * lives as long as the installation; a visit ends after VISIT_DURATION_MILLIS without activity.
 */
public class AhoyUtil {
    static final long VISIT_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(30);

    private static final String VISITOR_ID = "ahoy_visitor_id";
    private static final String VISITOR_CREATED = "ahoy_visitor_created";
    private static final String VISIT_ID = "ahoy_visit_id";
    private static final String VISIT_TOUCHED = "ahoy_visit_touched";
    private static final String LAST_VISITOR_ID = "ahoy_last_visitor_id";
    private static final String LAST_VISIT_ID = "ahoy_last_visit_id";

    private final SharedPreferences preferences;

    public AhoyUtil(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String currentTimestamp() {
        return TimeUtil.formatDateTime(System.currentTimeMillis());
    }

    public String screenWidth(Context context) {
        return String.valueOf(AndroidUtils.getScreenWidth(context));
    }

    public String screenHeight(Context context) {
        return String.valueOf(AndroidUtils.getScreenHeight(context));
    }

    public String appVersionName(Context context) {
        return AndroidUtils.getVersionName(context);
    }

    public VisitorID getVisitorId() {
        return getOrCreateVisitorId();
    }

    /**
     * The stored visitor id, made and stored on first use.
     */
    public VisitorID getOrCreateVisitorId() {
        String uuid = preferences.getString(VISITOR_ID, null);
        if (uuid != null) {
            return new VisitorID(uuid, preferences.getLong(VISITOR_CREATED, 0));
        }
        VisitorID visitorId = new VisitorID();
        preferences.edit().putString(VISITOR_ID, visitorId.getUUID())
                .putLong(VISITOR_CREATED, visitorId.getCreatedAt()).apply();
        return visitorId;
    }

    /**
     * The current visit, or a new one when there is none or the last one has expired.
     */
    public VisitID getOrCreateVisitId() {
        String uuid = preferences.getString(VISIT_ID, null);
        long touched = preferences.getLong(VISIT_TOUCHED, 0);
        if (uuid != null && System.currentTimeMillis() - touched < VISIT_DURATION_MILLIS) {
            return new VisitID(uuid, touched);
        }
        VisitID visitId = new VisitID();
        saveVisit(visitId);
        return visitId;
    }

    /**
     * Called on each screen resume: keeps the current visit alive, or starts a new one when it has
     * expired.
     */
    public void refreshVisit() {
        VisitID visitId = getOrCreateVisitId();
        visitId.retouchVisitId();
        saveVisit(visitId);
    }

    /**
     * True when the visitor or visit differs from the one last announced, which is then stored as
     * announced: the caller posts the visit before its event.
     */
    public boolean saveLastIdsIfChanged() {
        String visitorId = getOrCreateVisitorId().getUUID();
        String visitId = getOrCreateVisitId().getUUID();
        boolean changed = !visitorId.equals(preferences.getString(LAST_VISITOR_ID, null))
                || !visitId.equals(preferences.getString(LAST_VISIT_ID, null));
        if (changed) {
            preferences.edit().putString(LAST_VISITOR_ID, visitorId)
                    .putString(LAST_VISIT_ID, visitId).apply();
        }
        return changed;
    }

    private void saveVisit(VisitID visitId) {
        preferences.edit().putString(VISIT_ID, visitId.getUUID())
                .putLong(VISIT_TOUCHED, visitId.getCreatedAt()).apply();
    }
}
