/*
 * Holds a user profile; every field has a default, so Profile() yields id 0 and blank strings.
 */
package com.talnora.liputan6.android.entity

/**
 * Named arguments can set any subset of fields and leave the rest at their defaults.
 */
data class Profile(val id: Long = 0,
                   val name: String = "",
                   val username: String = "",
                   val email: String = "",
                   val fullName: String = "",
                   val shortBio: String = "",
                   val phone: String = "",
                   val avatarOriginal: String = "",
                   val thumbnail: String = "",
                   val coverBig: String = "",
                   val coverMedium: String = "",
                   val coverSmall: String = "")
