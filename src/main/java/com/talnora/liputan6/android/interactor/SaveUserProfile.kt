/*
 * Contract for saving a user Profile, emitting Unit when done.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Profile
import rx.Observable

interface SaveUserProfile {
  fun saveUserProfile(profile: Profile): Observable<Unit>
}
