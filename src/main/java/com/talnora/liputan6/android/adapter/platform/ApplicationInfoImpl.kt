package com.talnora.liputan6.android.adapter.platform

import android.content.Context

/**
 * Reads the version code of this app's own package from the PackageManager.
 */
class ApplicationInfoImpl(private val context: Context) : ApplicationInfo {
    override val versionCode: Int
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
