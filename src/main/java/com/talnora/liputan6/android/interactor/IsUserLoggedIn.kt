/*
 * Contract for an observable stream reporting whether the user is logged in.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable

interface IsUserLoggedIn {
    fun observeLoggedIn(): Observable<Boolean>
}
