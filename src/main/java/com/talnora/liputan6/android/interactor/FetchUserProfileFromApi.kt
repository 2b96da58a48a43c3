package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Profile
import rx.Observable

interface FetchUserProfileFromApi {
    /**
     * Emits the profile with this user id as the server has it.
     */
    fun fetchProfile(id: Long): Observable<Profile>
}
