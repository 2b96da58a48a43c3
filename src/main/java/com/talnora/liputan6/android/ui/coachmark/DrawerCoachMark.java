package com.talnora.liputan6.android.ui.coachmark;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.bola.android.R;

/**
 * A one-time hint over the screen that points the user at the navigation drawer. It is shown the
 * first time only; a tap on it, or opening a drawer, dismisses it.
 */
public class DrawerCoachMark {

    private static final String KEY_SHOWN = "drawer_coach_mark_shown";

    private final Activity activity;
    private View overlay;

    public DrawerCoachMark(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        if (overlay != null || preferences.getBoolean(KEY_SHOWN, false)) {
            return;
        }
        preferences.edit().putBoolean(KEY_SHOWN, true).apply();

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        overlay = LayoutInflater.from(activity).inflate(R.layout.drawer_coach_mark, content, false);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(overlay);
    }

    public void dismiss() {
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }
}
