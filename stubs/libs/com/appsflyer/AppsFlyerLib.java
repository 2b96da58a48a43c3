// Stand-in for the AppsFlyer SDK's AppsFlyerLib (not served by any registry; nothing leaves the device): keeps what it
// is given for a run to read back: the dev key, how often deep-link data was sent, and every event tracked.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public final List<Event> trackedEvents = Collections.synchronizedList(new ArrayList<Event>());
    public volatile String devKey;
    public volatile int deepLinkDataSent;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void startTracking(Application application, String key) {
        devKey = key;
    }

    public void sendDeepLinkData(Activity activity) {
        deepLinkDataSent++;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        trackedEvents.add(new Event(eventName, eventValues == null ? null : new HashMap<>(eventValues)));
    }
}
