/*
 * Pairs a version number and message with whether the update is a warning or forced.
 */
package com.talnora.liputan6.android.entity

data class VersionUpdateInfo(
        val version: Int,
        val message: String,
        val type: VersionUpdateType
)
