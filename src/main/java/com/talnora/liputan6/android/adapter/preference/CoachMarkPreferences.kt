/*
 * Records whether the menu coach mark and the new indicator have been shown, using a private
 * preferences file whose keys applyPatches migrates to version 3.
 */
package com.talnora.liputan6.android.adapter.preference

import android.content.Context
import android.preference.PreferenceManager
import com.talnora.liputan6.android.BuildConfig
import com.talnora.liputan6.android.extension.putTrue

class CoachMarkPreferences(private val context: Context) {

    private val preferences = context.getSharedPreferences("coach_mark_preferences", Context.MODE_PRIVATE)
    private val targetVersion = 3

    fun isCoachMarkShown(): Boolean {
        // Reports the coach mark as shown whenever the build flag is off, whatever is stored.
        return !BuildConfig.ENABLE_COACH_MARK.get() || preferences.getBoolean("google_menu_coach_mark_shown", false)
    }

    fun markCoachMarkShown() {
        preferences.putTrue("google_menu_coach_mark_shown")
    }

    fun isNewIndicatorShown(): Boolean {
        return preferences.getBoolean("google_new_indicator_shown", false)
    }

    fun markNewIndicatorShown() {
        preferences.putTrue("google_new_indicator_shown")
    }

    fun applyPatches() {
        // The old keys are also cleared from the default preferences, which the patches never
        // reach because they act only on the coach mark file.
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .remove("new_indicator_shown")
            .remove("menu_coach_mark_shown")
            .commit()

        // At stored version 0 both patches run, at 2 only CoachMarkPatch2 runs, and at 3 none run.
        preferences.update(targetVersion, listOf(
            CoachMarkPatch1(),
            CoachMarkPatch2()
        ))
    }
}
