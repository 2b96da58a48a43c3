/*
 * Reads the warning and force update thresholds and messages from Firebase Remote Config at
 * construction, and wraps each pair in a VersionUpdateInfo together with its type.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnora.liputan6.android.entity.VersionUpdateInfo;
import com.talnora.liputan6.android.entity.VersionUpdateType;

public class VersionController extends BaseController {
    private VersionUpdateInfo forceInfo;
    private VersionUpdateInfo warningInfo;
    private int versionCode;
    private FirebaseRemoteConfig remoteConfig;
    private SharedPreferences preferences;

    public VersionController(Context context, FirebaseRemoteConfig remoteConfig, SharedPreferences preferences, int versionCode) {
        super(context);
        this.versionCode = versionCode;
        this.preferences = preferences;
        // remoteConfig must be assigned before the two buildUpdateInfo calls, which read it.
        this.remoteConfig = remoteConfig;
        warningInfo = buildUpdateInfo(VersionUpdateType.WARNING);
        forceInfo = buildUpdateInfo(VersionUpdateType.FORCE);
    }

    private VersionUpdateInfo buildUpdateInfo(VersionUpdateType updateType) {
        String message;
        int versionCode;

        // Only FORCE reads the force keys, and every other type reads the warning keys. The long
        // value is cast to int, and the local versionCode hides the field of the same name.
        if (updateType == VersionUpdateType.FORCE) {
            message = remoteConfig.getString("message_force", "configns:firebase");
            versionCode = (int) remoteConfig.getLong("version_force", "configns:firebase");
        } else {
            message = remoteConfig.getString("message_warning", "configns:firebase");
            versionCode = (int) remoteConfig.getLong("version_warning", "configns:firebase");
        }

        final VersionUpdateInfo versionUpdateInfo = new VersionUpdateInfo(versionCode, message, updateType);
        return versionUpdateInfo;
    }
}
