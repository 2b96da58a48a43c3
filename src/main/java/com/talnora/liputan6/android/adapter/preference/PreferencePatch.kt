package com.talnora.liputan6.android.adapter.preference

import android.content.SharedPreferences
import com.talnora.liputan6.android.extension.putInt

interface PreferencePatch {
    val version: Int

    fun apply(preference: SharedPreferences)
}

/**
 * Applies, in version order, every distinct patch newer than the stored version,
 * then stores [targetVersion].
 */
fun SharedPreferences.update(targetVersion: Int, patches: List<PreferencePatch>) {
    // A missing version reads as 0, so a fresh file gets every patch.
    val currentVersion = getInt("version", 0)
    // For a repeated version, only the first patch in the list is kept.
    val patchesToApply = patches.distinctBy(PreferencePatch::version)
        .sortedBy(PreferencePatch::version)
        .filter { it.version > currentVersion }

    patchesToApply.forEach { it.apply(this) }
    putInt("version", targetVersion)
}
