/*
 * Maps every emitted stored token to login state: a null or empty token means logged out.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.UserStorage
import rx.Observable

class IsUserLoggedInImpl(private val userStorage: UserStorage) : IsUserLoggedIn {

    override fun observeLoggedIn(): Observable<Boolean> = userStorage.getToken().map { token ->
        !token.isNullOrEmpty()
    }
}
