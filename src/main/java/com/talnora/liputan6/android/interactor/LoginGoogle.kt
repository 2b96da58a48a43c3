/*
 * Declares Google login as something you call directly with a token.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable

interface LoginGoogle {
  /**
   * LoginGoogleImpl emits registerFrom once the token and user are stored.
   */
  operator fun invoke(token: String): Observable<String>
}
