/*
 * Contract for reading a profile by id and editing it. Avatar and cover may be null.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Profile
import java.io.File
import rx.Observable

interface ProfileAPI {

    fun getProfile(id: Long): Observable<Profile>

    fun changeProfile(fullname: String,
                      phone: String,
                      shortBio: String,
                      avatar: File?,
                      cover: File?): Observable<Profile>

}
