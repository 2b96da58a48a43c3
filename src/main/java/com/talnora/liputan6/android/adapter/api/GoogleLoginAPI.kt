/*
 * Contract for exchanging a Google ID token for a Login.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Login
import rx.Observable

interface GoogleLoginAPI {

    fun loginWithGoogle(googleIdToken: String): Observable<Login>

}
