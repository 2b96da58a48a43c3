package com.talnora.liputan6.android.v3.iview;

/**
 * Login screen callbacks. showError takes an int rather than message text.
 */
public interface ILoginView {

    void showError(int message);

    void showProgress();

    void getAhoyUtil();

    void onLoginSuccess();

    void navigateToHome();

    void clearPassword();

    void showRegisterScreen();

    void showForgotPasswordScreen();

    void hideKeyboard();
}
