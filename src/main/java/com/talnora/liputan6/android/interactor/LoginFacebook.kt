package com.talnora.liputan6.android.interactor

import rx.Observable

interface LoginFacebook {
    /**
     * Logs in with an access token and username; the String result arrives asynchronously.
     */
    fun login(accessToken: String, username: String): Observable<String>
}
