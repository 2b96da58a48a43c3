/*
 * Sends a profile edit to the profile API, then turns each response into its API form, serialises
 * it with Gson and saves the JSON through user storage.
 */
package com.talnora.liputan6.android.interactor

import com.google.gson.Gson
import com.talnora.liputan6.android.adapter.api.ProfileAPI
import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.converter.toApiResponse
import rx.Observable
import java.io.File

class SubmitProfileChangeImpl(
        private val profileAPI: ProfileAPI,
        private val userStorage: UserStorage) : SubmitProfileChange {

    override fun submit(fullName: String, phone: String, shortBio: String, avatar: File?, cover: File?): Observable<Unit> {
        // The emitted Unit comes from the save, so subscribers hear back only once storage
        // finishes; a fresh Gson is built for each response.
        return profileAPI.changeProfile(fullName, phone, shortBio, avatar, cover)
                .flatMap { n -> userStorage.saveUser(Gson().toJson(n.toApiResponse())) }
    }
}
