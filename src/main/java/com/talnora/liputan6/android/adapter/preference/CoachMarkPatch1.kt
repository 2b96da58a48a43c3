/*
 * Version 2 migration that deletes the first coach mark flags and resets flags with a facebook
 * prefix to false, committing synchronously so that a later patch sees them.
 */
package com.talnora.liputan6.android.adapter.preference

import android.content.SharedPreferences

class CoachMarkPatch1 : PreferencePatch {
        override val version: Int
            get() = 2
        override fun apply(preference: SharedPreferences) {
            preference.edit()
                .remove("new_indicator_shown")
                .remove("menu_coach_mark_shown")
                .putBoolean("facebook_new_indicator_shown", false)
                .putBoolean("facebook_menu_coachmakr_shown", false)
                .commit()
        }
    }
