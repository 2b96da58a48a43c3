package com.talnora.liputan6.android.etc;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.content.res.AppCompatResources;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.constant.CommonConstantsKt;

import java.util.UUID;

/**
 * Small Android helpers shared by the screens: icons, toasts, keyboard, screen size, package and
 * version lookups.
 */
public class AndroidUtils {
    private static final String DEVICE_UUID_KEY = "device_uuid";

    public static Drawable getBackIcon(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material);
    }

    public static Drawable getMoreIcon(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.abc_ic_menu_overflow_material);
    }

    /**
     * Builds the toast without showing it; callers call show().
     */
    public static Toast makeToast(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeToast(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * Hides the soft keyboard from the activity's focused view; does nothing without an activity or
     * a focused view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Width over height for an image url: the CDN's square thumbnails ("thumb-square") are 1:1,
     * every other size is served 16:9.
     */
    public static float getImageAspectRatio(String url) {
        return url != null && url.contains("thumb-square") ? 1f : 16f / 9f;
    }

    /**
     * A random id made on first use and kept in the default preferences, so it stays the same for
     * this installation.
     */
    public static String getDeviceUuid(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String uuid = preferences.getString(DEVICE_UUID_KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_UUID_KEY, uuid).apply();
        }
        return uuid;
    }

    /**
     * The phone's IMEI (or MEID), or null when the device has none or the app may not read it.
     */
    public static String getImei(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephony != null ? telephony.getDeviceId() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) PublishingApp.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /**
     * Null when the package manager cannot find this app.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Starts the app's launcher activity, or opens its store page when it is not installed.
     */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonConstantsKt.buildPlayStoreUrl(packageName)));
        }
        context.startActivity(intent);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /**
     * Hides the status and navigation bars until the user swipes them back.
     */
    public static void setFullscreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
