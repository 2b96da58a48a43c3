/*
 * Width and height are read from the context's resource display metrics on every call and never
 * cached. Each result reflects the metrics in effect at the moment of the call.
 */
package com.jalsafen.reporting.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, reported with each visit.
 */
public class ScreenUtil {
    private final Context context;

    public ScreenUtil(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    private DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }
}
