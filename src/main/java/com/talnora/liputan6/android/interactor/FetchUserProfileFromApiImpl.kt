/*
 * Passes the user id straight to ProfileAPI.getProfile and returns its Observable unchanged, with
 * no caching or scheduler switch.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.ProfileAPI
import com.talnora.liputan6.android.entity.Profile
import rx.Observable

class FetchUserProfileFromApiImpl(private val profileAPI: ProfileAPI) : FetchUserProfileFromApi {

    override fun fetchProfile(id: Long): Observable<Profile> = profileAPI.getProfile(id)
}
