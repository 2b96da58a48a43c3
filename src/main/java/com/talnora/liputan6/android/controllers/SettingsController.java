package com.talnora.liputan6.android.controllers;

import android.app.Activity;
import android.content.Context;

import com.talnora.liputan6.android.etc.AndroidUtils;

public class SettingsController extends BaseController {
    public SettingsController(Context context) {
        super(context);
    }

    public static boolean isFacebookInstalled(Activity activity) {
        final boolean isFacebookInstalled = isAppInstalled(activity, "com.facebook.katana");
        return isFacebookInstalled;
    }

    public static boolean isTwitterInstalled(Activity activity) {
        final boolean isTwitterInstalled = isAppInstalled(activity, "com.twitter.android");
        return isTwitterInstalled;
    }

    /**
     * The lookup uses the application context and matches only the exact package name given.
     */
    private static boolean isAppInstalled(Activity activity, String packageName) {
        final boolean isAppInstalled = AndroidUtils.isPackageInstalled(activity.getApplicationContext(), packageName);
        return isAppInstalled;
    }
}
