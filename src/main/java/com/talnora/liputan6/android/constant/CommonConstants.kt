/*
 * Builds a Play Store details link by appending the package name unencoded.
 */
package com.talnora.liputan6.android.constant

fun buildPlayStoreUrl(packageName: String): String {
    return "http://play.google.com/store/apps/details?id=" + packageName
}
