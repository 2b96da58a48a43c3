/*
 * Holds a share target's label, icon, package name and activity name, with the activity name kept
 * private.
 */
package com.jalsafen.share.model

import android.graphics.drawable.Drawable

data class ShareAppInfo(val name: String,
                        val icon: Drawable,
                        val packageName: String,
                        private val activityName: String)
