package com.talnora.liputan6.android.interactor

import rx.Observable

interface LoginFacebook {
    /**
     * Logs in with the Facebook uid and access token; the String result arrives asynchronously.
     * Declared operator so callers invoke the instance directly, as loginFacebook(uid, fbToken).
     */
    operator fun invoke(uid: String, fbToken: String): Observable<String>
}
