/*
 * Logs in through PublishingService with a Facebook uid and token, and builds a Login from the
 * token and registerFrom fields of the response. Failures go through RxUtils.mapErrors, whose
 * lambda turns each throwable into a LoginFailureException.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.entity.Authentication
import com.talnora.liputan6.android.entity.Login
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.LoginApiResponse
import com.talnora.liputan6.android.v3.exception.LoginFailureException
import com.talnora.liputan6.android.v3.util.ResponseUtils
import com.talnora.liputan6.android.v3.util.RxUtils
import retrofit.RetrofitError
import rx.Observable

class FacebookLoginAPIImpl(private val publishingService: PublishingService) : FacebookLoginAPI {
    override fun loginWithFacebook(uid: String, fbToken: String): Observable<Login> {
        return publishingService.loginFacebook(uid, fbToken)
                .map { Login(Authentication(it.token), it.registerFrom) }
                .compose(
                        RxUtils.mapErrors {
                            // Only a RetrofitError can hold a server response body, so only then
                            // is that body parsed as LoginApiResponse. Any other throwable leaves
                            // errorResponse null, so the exception gets a null error text.
                            val errorResponse = if (it is RetrofitError) {
                                ResponseUtils.extractBody(it, LoginApiResponse::class.java)
                            } else {
                                null
                            }

                            // The original throwable is passed along with the parsed error text.
                            LoginFailureException(
                                    errorResponse?.error,
                                    it
                            )
                        }
                )
    }

}
