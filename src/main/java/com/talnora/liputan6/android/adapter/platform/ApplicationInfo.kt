package com.talnora.liputan6.android.adapter.platform

/**
 * Facts about this app's installed package.
 */
interface ApplicationInfo {
    val versionCode: Int
}
