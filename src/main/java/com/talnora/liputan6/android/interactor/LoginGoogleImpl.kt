package com.talnora.liputan6.android.interactor

import android.util.Base64
import com.talnora.liputan6.android.adapter.api.GoogleLoginAPI
import com.talnora.liputan6.android.adapter.storage.UserStorage
import rx.Observable
import rx.Scheduler

class LoginGoogleImpl(
  private val userStorage: UserStorage,
  private val uiScheduler: Scheduler,
  private val googleLoginAPI: GoogleLoginAPI
) : LoginGoogle {
  /**
   * Emits registerFrom once. A blank token or blank decoded payload empties the inner stream, so
   * single() errors and doOnError clears stored token and user.
   */
  override fun invoke(token: String): Observable<String> =
      googleLoginAPI.loginWithGoogle(token)
          .flatMap { result ->
            Observable.just(result.authentication.token)
                .filter { it.isNotBlank() }
                .flatMap { userStorage.saveToken(it) }
                .map { decodeTokenPayload(result.authentication.token) }
                .filter { it.isNotBlank() }
                .flatMap { userStorage.saveUser(it) }
                .map { result }
          }
          .map { it.registerFrom }
          .single()
          .doOnError {
            // Drop any partially stored session when login fails
            userStorage.clearToken().subscribe()
            userStorage.clearUser().subscribe()
          }
          .observeOn(uiScheduler)

  /**
   * Decodes the second dot-separated segment: "h.p.s" gives decode("p"). Fewer than two segments
   * or a blank segment gives "". JWT segments are base64url without padding.
   */
  fun decodeTokenPayload(token: String): String {
    val tokenParts = token.split(".")
    val payload = if (tokenParts.size < 2) "" else tokenParts[1]
    return if (payload.isNotBlank()) String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)) else ""
  }
}
