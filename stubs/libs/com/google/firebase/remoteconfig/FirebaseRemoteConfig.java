// Stand-in for Firebase Remote Config (not served by any registry; no network). A value is the one a run set with
// setStandInValue (tests do), else the app's default from setDefaults, else "" / false / 0. fetch succeeds at once and
// brings nothing new, so activateFetched returns false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_NAMESPACE = "configns:firebase";
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** For tests: the value the "server" holds for a key of the default namespace; null removes it. */
    public static void setStandInValue(String key, String value) {
        if (value == null) {
            INSTANCE.values.remove(key(key, DEFAULT_NAMESPACE));
        } else {
            INSTANCE.values.put(key(key, DEFAULT_NAMESPACE), value);
        }
    }

    public void setDefaults(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(key(entry.getKey(), DEFAULT_NAMESPACE), String.valueOf(entry.getValue()));
        }
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return getString(key, DEFAULT_NAMESPACE);
    }

    public String getString(String key, String namespace) {
        String value = values.get(key(key, namespace));
        if (value == null) {
            value = defaults.get(key(key, namespace));
        }
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, DEFAULT_NAMESPACE);
    }

    public boolean getBoolean(String key, String namespace) {
        return TRUE_VALUES.contains(getString(key, namespace).trim().toLowerCase());
    }

    public long getLong(String key) {
        return getLong(key, DEFAULT_NAMESPACE);
    }

    public long getLong(String key, String namespace) {
        try {
            return Long.parseLong(getString(key, namespace).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String key(String key, String namespace) {
        return namespace + "/" + key;
    }
}
