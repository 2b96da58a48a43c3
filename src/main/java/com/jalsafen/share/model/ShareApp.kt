/*
 * Converts a resolved share-target activity into a ShareAppInfo, loading its label and icon
 * through the package manager and copying its package and class names.
 */
package com.jalsafen.share.model

import android.content.Context
import android.content.pm.ResolveInfo

fun ResolveInfo.toShareAppInfo(context: Context): ShareAppInfo {
    val appName: String = this.loadLabel(context.packageManager).toString()
    val appIcon = this.loadIcon(context.packageManager)
    val pkgName = this.activityInfo.packageName
    val className = this.activityInfo.name

    return ShareAppInfo(appName, appIcon, pkgName, className)
}
