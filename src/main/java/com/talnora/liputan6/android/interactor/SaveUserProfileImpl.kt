package com.talnora.liputan6.android.interactor

import com.google.gson.Gson
import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.converter.toApiResponse
import com.talnora.liputan6.android.entity.Profile
import rx.Observable

class SaveUserProfileImpl(
  private val userStorage: UserStorage
) : SaveUserProfile {

  /**
   * Saves the profile as Gson JSON of toApiResponse. Unlike the other savers, storage
   * errors are not swallowed.
   */
  override fun saveUserProfile(userProfile: Profile): Observable<Unit> {
    return Observable.just(userProfile)
        .map { Gson().toJson(it.toApiResponse()) }
        .flatMap { userStorage.saveUser(it) }
  }

}
