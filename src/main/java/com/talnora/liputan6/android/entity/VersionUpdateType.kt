/*
 * Distinguishes a version update that only warns from one that is forced.
 */
package com.talnora.liputan6.android.entity

enum class VersionUpdateType {
    WARNING,
    FORCE
}
