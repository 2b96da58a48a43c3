/*
 * Version 3 migration that deletes the facebook-prefixed flags written by CoachMarkPatch1 and
 * writes false to the google-prefixed keys that CoachMarkPreferences reads, so the removed key
 * names must match CoachMarkPatch1's spelling exactly.
 */
package com.talnora.liputan6.android.adapter.preference

import android.content.SharedPreferences

    class CoachMarkPatch2 : PreferencePatch {
        override val version: Int
            get() = 3
        override fun apply(preference: SharedPreferences) {
            preference.edit()
                .remove("facebook_new_indicator_shown")
                .remove("facebook_menu_coachmakr_shown")
                .putBoolean("google_new_indicator_shown", false)
                .putBoolean("google_menu_coach_mark_shown", false)
                .commit()
        }
    }
