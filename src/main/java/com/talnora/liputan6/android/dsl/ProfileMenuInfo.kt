/*
 * Holds a mutable name and avatar URL, both defaulting to empty strings.
 */
package com.talnora.liputan6.android.dsl

data class ProfileMenuInfo (
    var name: String = "",
    var avatarUrl: String = ""
)
