package com.talnora.liputan6.android.v3.iview;

/**
 * Login screen callbacks. showError takes a string resource or the server's message text.
 */
public interface ILoginView {

    void showError(int message);

    void showError(String message);

    void logOutFacebook();

    void hideKeyboard();

    void showProgress();

    void navigateToHome();

    void signOutGoogle();

    void hideProgress();

    void finishWithSuccess();

    void openTvView();
}
