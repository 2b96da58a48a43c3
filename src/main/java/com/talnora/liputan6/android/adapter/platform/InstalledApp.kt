/*
 * Asks whether the one app the implementation checks for is installed.
 */
package com.talnora.liputan6.android.adapter.platform

interface InstalledApp {

    fun isInstalled(): Boolean
}
