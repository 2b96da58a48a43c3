/*
 * Answers whether particular social apps are installed by checking fixed package names through
 * AndroidUtils with the activity's application context. Both checks are static and need no
 * controller instance.
 */
package com.talnora.liputan6.android.controllers;

import android.app.Activity;
import android.content.Context;

import com.talnora.liputan6.android.etc.AndroidUtils;

public class SettingsController extends BaseController {
    public SettingsController(Context context) {
        super(context);
    }

    public static boolean isFacebookInstalled(Activity activity) {
        return isAppInstalled(activity, "com.facebook.katana");
    }

    public static boolean isTwitterInstalled(Activity activity) {
        return isAppInstalled(activity, "com.twitter.android");
    }

    private static boolean isAppInstalled(Activity activity, String packageName) {
        return AndroidUtils.isPackageInstalled(activity.getApplicationContext(), packageName);
    }
}
