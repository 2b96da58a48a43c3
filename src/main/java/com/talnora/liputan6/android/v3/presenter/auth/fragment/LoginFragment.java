/*
 * Login screen that implements ILoginView for LoginPresenter and forwards user actions to it. A
 * tap on the login button tracks the submit and runs the Saripaar Validator over the two required
 * fields, and success starts the email login. The Facebook and Google buttons report back through
 * the callback methods here, which start the matching login or track an error. Each login
 * Observable is subscribed here and ends at DESTROY, while the presenter calls back into this
 * class to show progress and messages and to finish the activity.
 */
package com.talnora.liputan6.android.v3.presenter.auth.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.trello.rxlifecycle.FragmentEvent;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.tracker.AuthSource;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.widget.FacebookButton;
import com.talnora.liputan6.android.ui.widget.GoogleButton;
import com.talnora.liputan6.android.v3.iview.ILoginView;
import com.talnora.liputan6.android.v3.navigator.Navigator;
import com.talnora.liputan6.android.v3.presenter.auth.LoginPresenter;
import com.talnora.liputan6.android.v3.presenter.auth.activity.RegisterActivity;

import java.util.List;

public class LoginFragment extends BaseFragment
        implements FacebookCallback<LoginResult>, GoogleApiClient.OnConnectionFailedListener,
        Validator.ValidationListener, GoogleButton.OnReceiveResultListener, ILoginView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both fields must be non-empty; onValidationFailed puts the required_field message on each
     * empty one.
     */
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.login_username)
    EditText username;
    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.login_password)
    EditText password;
    @BindView(R.id.login_facebook)
    FacebookButton facebookButton;
    @BindView(R.id.login_google)
    GoogleButton googleButton;

    private final int requestCode = 4321;
    private final String googleSignInKey = "google_sign_in";

    private Navigator navigator;
    private LoginPresenter presenter;
    private Validator validator;
    /**
     * At most one dialog exists: showProgress creates it when null, and hideProgress dismisses it
     * and sets it back to null.
     */
    private ProgressDialog progressDialog;

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // bindUntilEvent ends the subscription when the fragment is destroyed, so later results no
        // longer reach the presenter's handlers.
        presenter.loginWithFacebook(loginResult).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = PublishingApp.getInstance().getNavigatorFactory().newNavigator();

        AuthSource authSource = AuthSource.None;
        if (getArguments() != null) {
            // The source comes from the bkls argument; without arguments it stays None.
            authSource = AuthSource.fromValue(getArguments().getInt("bkls"));
        }

        // The presenter is built here rather than injected; its origin is the bkaal argument, or
        // null when there are no arguments.
        presenter = new LoginPresenter(
                getManagerFactory().getLoginManager(),
                ApplicationExtensionsKt.getInteractorComponent().loginFacebook(),
                ApplicationExtensionsKt.getInteractorComponent().loginGoogle(),
                this,
                ApplicationExtensionsKt.getInteractorComponent().loginTracker(),
                getArguments() == null ? null : getArguments().getString("bkaal")
        );

        // Set right after construction so every tracker call from the presenter carries the
        // source.
        presenter.setAuthSource(authSource);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both buttons report back to this fragment: Facebook through onSuccess, onCancel and
        // onError, Google through the listeners passed to configure and setReceiveResultListener.
        facebookButton.setTarget(this);
        facebookButton.setCallback(this);
        googleButton.configure(getString(R.string.default_web_client_id), this, this);
        googleButton.setReceiveResultListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the fragment goes away, since ending the subscription at
        // DESTROY can leave it showing.
        hideProgress();
        super.onDestroy();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to both buttons; the Facebook button gets the result code too, the
        // Google button only the request code and data.
        facebookButton.onActivityResult(requestCode, resultCode, data);
        googleButton.onActivityResult(requestCode, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected final void onInitData() {
        // The toolbar comes from the inflated layout; when it is missing, no action bar, back icon
        // or title is set up.
        if (toolbar != null) {
            setHasOptionsMenu(true);
            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.login);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter finishes the activity through navigateToHome for the home item, and true
        // is returned for every item.
        presenter.onOptionsItemSelected(item.getItemId());
        return true;
    }

    @OnClick(R.id.login_facebook)
    public void onFacebookButtonClick() {
        presenter.onFacebookClick();
    }

    @OnClick(R.id.login_google)
    public void onGoogleButtonClick() {
        presenter.onGoogleClick();
    }

    @OnClick(R.id.login_button)
    public void onLoginClick() {
        presenter.onLoginSubmit();
        // validate calls back into onValidationSucceeded or onValidationFailed, and needs the
        // validator set through setValidator first, as LoginActivity does.
        validator.validate();
    }

    @OnClick(R.id.register_link)
    public void onRegisterLinkClicked() {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);

        int defaultValue = AuthSource.None.getValue();

        // getInt gives 0 when the key is absent; the value is mapped through AuthSource and back,
        // so the register screen gets the same bkls extra the login screen received.
        AuthSource authSource = AuthSource.fromValue(getArguments() != null ? getArguments().getInt("bkls") : defaultValue);

        intent.putExtra("bkls", authSource.getValue());

        startActivity(intent);
    }

    @OnClick(R.id.login_forgot_password) public void onForgotPasswordClicked() {
    }

    @Override
    public void onValidationSucceeded() {
        presenter.loginWithEmail(username.getText().toString(), password.getText().toString())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        presenter.onLoginValidationError();

        for (ValidationError error : errors) {
            // The cast holds because the only annotated fields are the two EditTexts.
            EditText editText = (EditText) error.getView();
            editText.setError(error.getCollatedErrorMessage(getContext()));
        }
    }

    @Override
    public final void showProgress() {
        // A repeat call while the dialog is showing does nothing, so repeated login attempts never
        // stack dialogs.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void hideKeyboard() {
        AndroidUtils.hideKeyboard(getActivity());
    }

    @Override
    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public final void finishWithSuccess() {
        // RESULT_OK tells the activity that started this one that the login succeeded.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public final void navigateToHome() {
        getActivity().finish();
    }

    @Override
    public final void showError(int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void openTvView() {
        Navigator.openTvView(getActivity());
    }

    @Override
    public final void logOutFacebook() {
        facebookButton.logOut();
    }

    @Override
    public final void signOutGoogle() {
        googleButton.signOut();
    }

    @Override
    public final void onCancel() {
        // Empty body
    }

    /**
     * Also registers this fragment as the listener, so results reach onValidationSucceeded and
     * onValidationFailed.
     */
    public final void setValidator(Validator validator) {
        this.validator = validator;
        validator.setValidationListener(this);
    }

    @Override
    public final void onError(FacebookException e) {
        presenter.onFacebookLoginError();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed Google Play services connection is tracked and shown as a Google login failure.
        presenter.onGoogleLoginError();
    }

    @Override
    public final void onReceiveResult(GoogleSignInResult result) {
        // The login is sent only when result.isSuccess() holds. Otherwise it is tracked as a Google error.
        if (result.isSuccess()) {
            presenter.loginWithGoogle(result)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe();
        } else {
            presenter.onGoogleLoginError();
        }
    }
}
