/*
 * Runs Facebook and Google sign-in for the register screen and reports each step to LoginTracker.
 * A login call emits the loading event, then runs the matching interactor through handleLogin.
 * handleLogin turns the interactor's String result into Unit and emits the UI events on the
 * subjects. The view tells outcomes apart through those subjects, not through the returned
 * Observable. authSource should be set before any tracking or login call, since every tracker call
 * passes it.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.interactor.LoginFacebook
import com.talnora.liputan6.android.interactor.LoginGoogle
import com.talnora.liputan6.android.tracker.AuthSource
import com.talnora.liputan6.android.tracker.AuthType
import com.talnora.liputan6.android.tracker.ErrorSource
import com.talnora.liputan6.android.tracker.LoginTracker
import com.talnora.liputan6.android.v3.exception.LoginFailureException
import com.talnora.liputan6.android.v3.exception.NetworkErrorException
import rx.Observable
import rx.lang.kotlin.PublishSubject
import rx.lang.kotlin.onErrorReturnNull

class RegisterViewModel constructor(
        private val loginFacebook: LoginFacebook,
        private val loginGoogle: LoginGoogle,
        private val loginTracker: LoginTracker
) {
    /**
     * Starts as None and is passed unchanged to every tracker call.
     */
    var authSource: AuthSource = AuthSource.None

    /**
     * These are PublishSubjects, so the view must subscribe before starting a login; earlier
     * events are not replayed.
     */
    val loadingSubject = PublishSubject<Unit>()
    val hideLoadingSubject = PublishSubject<Unit>()
    val loginFinishedSubject = PublishSubject<Unit>()

    /**
     * On failure, at most one of errorMessage, networkError or unknownError fires, after the
     * provider-specific error subject.
     */
    val errorMessageSubject = PublishSubject<String>()
    val networkErrorSubject = PublishSubject<Unit>()
    val unknownErrorSubject = PublishSubject<Unit>()
    val facebookErrorSubject = PublishSubject<Unit>()
    val googleErrorSubject = PublishSubject<Unit>()

    fun trackPageView() {
        loginTracker.trackRegister()
    }

    fun trackFacebookLogin() {
        loginTracker.trackRegisterClick(authSource, AuthType.Facebook)
    }

    fun loginWithFacebook(fbUID: String, fbToken: String): Observable<Unit> {
        // Loading is emitted when this is called, before the interactor's Observable runs.
        loadingSubject.emit()

        return loginFacebook(fbUID, fbToken).compose(handleLogin(AuthType.Facebook))
    }

    fun trackFacebookLoginError() {
        // ThirdParty marks failures on the provider side. Failures from the interactor are tracked
        // as L6Server in handleLogin.
        loginTracker.trackRegisterFailure(authSource, AuthType.Facebook, ErrorSource.ThirdParty)
    }

    fun trackGoogleLogin() {
        loginTracker.trackRegisterClick(authSource, AuthType.Google)
    }

    fun loginWithGoogle(googleIdToken: String): Observable<Unit> {
        loadingSubject.emit()

        return loginGoogle(googleIdToken).compose(handleLogin(AuthType.Google))
    }

    fun trackGoogleLoginError() {
        loginTracker.trackRegisterFailure(authSource, AuthType.Google, ErrorSource.ThirdParty)
    }

    /**
     * The returned Observable never errors. onErrorReturnNull turns a failure into null, which the
     * final map replaces with Unit. Subscribers therefore get a Unit and completion on failure as
     * well as on success.
     */
    private fun handleLogin(authType: AuthType) : Observable.Transformer<String, Unit> {
        return Observable.Transformer { observable ->
            observable.doOnError {
                // Every interactor error is tracked as L6Server, whatever its type.
                loginTracker.trackRegisterFailure(authSource, authType, ErrorSource.L6Server)
                hideLoadingSubject.emit()

                when (authType) {
                    AuthType.Facebook -> { facebookErrorSubject.emit() }
                    AuthType.Google -> { googleErrorSubject.emit() }
                    else -> {}
                }

                when (it) {
                    is LoginFailureException -> {
                        // A LoginFailureException with a non-empty message shows only that
                        // message. A null or empty message falls through to the type check below.
                        it.message?.let {
                            if (it.isNotEmpty()) {
                                errorMessageSubject.emit(it)
                                return@doOnError
                            }
                        }
                    }
                }

                when (it) {
                    is NetworkErrorException -> networkErrorSubject.emit()
                    else -> unknownErrorSubject.emit()
                }
            }.doOnNext {
                // Success is tracked together with the String the interactor emitted.
                loginTracker.trackRegisterSuccess(authSource, authType, it)
            }.doOnCompleted {
                // Runs only on normal completion. After an error, loginFinished is never emitted,
                // and hideLoading comes from the error branch instead.
                hideLoadingSubject.emit()
                loginFinishedSubject.emit()
            }.onErrorReturnNull().map {
                // Turn it into unit
            }
        }
    }
}
