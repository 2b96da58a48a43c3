/*
 * Contract for exchanging a Facebook uid and token for a Login.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Login
import rx.Observable

interface FacebookLoginAPI {

    fun loginWithFacebook(uid: String, fbToken: String): Observable<Login>

}
