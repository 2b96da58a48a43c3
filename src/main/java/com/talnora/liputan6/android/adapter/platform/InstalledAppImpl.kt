/*
 * Asks the PackageManager for the info of the package named by vidioPackageName; a successful
 * lookup means the app is installed.
 */
package com.talnora.liputan6.android.adapter.platform

import android.content.Context
import android.content.pm.PackageManager

class InstalledAppImpl(private val context: Context) : InstalledApp {

    override fun isInstalled(): Boolean {
        return isPackageInstalled(vidioPackageName)
    }

    /**
     * Only NameNotFoundException maps to false, so any other exception from the lookup propagates.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private val vidioPackageName = "com.vidio.android"
    }
}
