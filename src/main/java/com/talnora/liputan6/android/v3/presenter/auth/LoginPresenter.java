/*
 * Drives login by Facebook, Google or email and password for an ILoginView, and records each step
 * with a LoginTracker. Each login call shows progress, starts the matching request and passes its
 * Observable of String through one shared transformer. On error the transformer tracks the
 * failure, signs out of the third-party provider, hides progress and shows a message. On
 * completion it hides progress, shows the logged-in message, may open the TV view and finishes the
 * screen. None of this runs until the caller subscribes, and authSource, passed to every tracker
 * call, stays null until setAuthSource is called.
 */
package com.talnora.liputan6.android.v3.presenter.auth;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.StringUtils;
import com.talnora.liputan6.android.interactor.LoginFacebook;
import com.talnora.liputan6.android.interactor.LoginGoogle;
import com.talnora.liputan6.android.tracker.AuthSource;
import com.talnora.liputan6.android.tracker.AuthType;
import com.talnora.liputan6.android.tracker.ErrorSource;
import com.talnora.liputan6.android.tracker.LoginTracker;
import com.talnora.liputan6.android.v3.exception.LoginFailureException;
import com.talnora.liputan6.android.v3.exception.NetworkErrorException;
import com.talnora.liputan6.android.v3.interactor.manager.LoginManager;
import com.talnora.liputan6.android.v3.iview.ILoginView;
import com.talnora.liputan6.android.v3.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class LoginPresenter {
    ILoginView view;
    LoginTracker tracker;
    AuthSource authSource;
    /**
     * Screen the login was opened from; the completion handler compares it with "tv_streaming" to
     * decide whether to open the TV view, and it may be null.
     */
    String origin;

    private LoginManager loginManager;
    private LoginFacebook loginFacebook;
    private LoginGoogle loginGoogle;

    @Inject
    public LoginPresenter(LoginManager loginManager,
                          LoginFacebook loginFacebook,
                          LoginGoogle loginGoogle,
                          ILoginView view, LoginTracker tracker, String origin) {
        this.loginManager = loginManager;
        this.view = view;
        this.loginFacebook = loginFacebook;
        this.loginGoogle = loginGoogle;
        this.tracker = tracker;
        this.origin = origin;
    }

    public final void setAuthSource(AuthSource authSource) {
        this.authSource = authSource;
    }

    public final void onResume() {
        tracker.trackLogin();
    }

    public final Observable<Void> loginWithFacebook(LoginResult loginResult) {
        Observable<Void> result;

        // Only tokens granted the email permission are sent to the server. Without it an empty
        // Observable is returned, so the subscriber just completes: no progress, no tracking, no
        // message, and the screen stays open.
        if (loginResult.getAccessToken().getPermissions().contains("email")) {
            // This is called before the request. In LoginFragment it shows a non-cancelable
            // progress dialog, which the transformer's handlers later dismiss through
            // hideProgress.
            view.showProgress();
            result = loginFacebook.invoke(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken())
                    .compose(createLoginTransformer(AuthType.Facebook));
        } else {
            result = Observable.empty();
        }

        return result;
    }

    public final void onFacebookLoginError() {
        tracker.trackLoginFailure(authSource, AuthType.Facebook, ErrorSource.ThirdParty);
        view.showError(R.string.user_failed_logged_in);
    }

    public final Observable<Void> loginWithGoogle(GoogleSignInResult result) {
        // getSignInAccount is read without a check, so this expects a successful sign-in result;
        // LoginFragment calls it only in that case.
        view.showProgress();
        return loginGoogle.invoke(result.getSignInAccount().getIdToken())
                .compose(createLoginTransformer(AuthType.Google));
    }

    public final void onGoogleLoginError() {
        tracker.trackLoginFailure(authSource, AuthType.Google, ErrorSource.ThirdParty);
        view.showError(R.string.user_failed_logged_in);
    }

    public final Observable<Void> loginWithEmail(String username, String password) {
        view.showProgress();
        view.hideKeyboard();

        return loginManager.login(username, password)
                .compose(createLoginTransformer(AuthType.Email));
    }

    public final void onFacebookClick() {
        tracker.trackLoginClick(authSource, AuthType.Facebook);
    }

    public final void onGoogleClick() {
        tracker.trackLoginClick(authSource, AuthType.Google);
    }

    public final void onLoginSubmit() {
        tracker.trackLoginSubmit(authSource);
    }

    public final void onLoginValidationError() {
        tracker.trackLoginValidationError(authSource);
    }

    /**
     * Builds the side effects shared by all three login methods for the given type. The upstream
     * String reaches trackLoginSuccess through doOnNext, then map turns every item into null so
     * callers get Observable<Void>. The handlers sit before map and before nullOnError, so they
     * see the original error and the original String.
     */
    private Observable.Transformer<String, Void> createLoginTransformer(final AuthType type) {
        return new Observable.Transformer<String, Void>() {
             @Override
             public Observable<Void> call(Observable<String> observable) {
                 return observable.doOnError(new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         // Failures of the login request are tracked as server errors, unlike
                         // onFacebookLoginError and onGoogleLoginError, which track third-party
                         // failures before any request is made.
                         tracker.trackLoginFailure(authSource, type, ErrorSource.L6Server);

                         if (type == AuthType.Facebook) {
                             // In LoginFragment this logs out of Facebook. signOutGoogle below
                             // signs out of Google.
                             view.logOutFacebook();
                         }

                         if (type == AuthType.Google) {
                             view.signOutGoogle();
                         }

                         // Progress is hidden on every error path; otherwise the non-cancelable
                         // dialog from showProgress would stay up.
                         view.hideProgress();

                         // Network errors get their own message, a login failure the server's
                         // message when it sent one; every other failure shows the generic one.
                         if (throwable instanceof NetworkErrorException) {
                             view.showError(R.string.network_error);
                         } else if (throwable instanceof  LoginFailureException
                                 && !StringUtils.isNullOrEmpty(throwable.getMessage())) {
                             view.showError(throwable.getMessage());
                         } else {
                             view.showError(R.string.user_failed_logged_in);
                         }
                     }
                 }).doOnNext(new Action1<String>() {
                     @Override
                     public void call(String s) {
                         tracker.trackLoginSuccess(authSource, type, s);
                     }
                 }).doOnCompleted(new Action0() {
                     @Override
                     public void call() {
                         view.hideProgress();
                         view.showError(R.string.user_logged_in);

                         // origin is null when the fragment had no arguments. The TV view is
                         // started before finishWithSuccess finishes the activity.
                         if (origin != null && origin.equals("tv_streaming")) {
                             view.openTvView();
                         }

                         view.finishWithSuccess();
                     }
                 }).map(new Func1<String, Void>() {
                     @Override
                     public Void call(String s) {
                         return null;
                     }
                 }).compose(RxUtils.<Void>nullOnError());
             }
         };
    }

    /**
     * Only the home item is handled, by asking the view to navigate home, yet true is returned for
     * any id, so every menu selection counts as consumed.
     */
    public final boolean onOptionsItemSelected(int itemId) {
        switch (itemId) {
            case android.R.id.home:
                view.navigateToHome();
                break;
        }

        return true;
    }
}
