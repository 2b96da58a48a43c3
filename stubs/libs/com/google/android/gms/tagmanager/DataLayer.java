// Stand-in for Google Tag Manager's DataLayer (not served by any registry): every map pushed (pushEvent adds its
// "event" key) is appended to PUSHED for a run to read back; no tags run.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final List<Map<String, Object>> PUSHED = Collections.synchronizedList(new ArrayList<Map<String, Object>>());

    DataLayer() {
    }

    /** Keys and values alternate: mapOf("a", 1, "b", 2). */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("expected an even number of key and value arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void push(Map<String, Object> update) {
        PUSHED.add(new HashMap<>(update));
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> event = new HashMap<>(update);
        event.put("event", eventName);
        PUSHED.add(event);
    }
}
