/*
 * Email sign-up first checks locally that none of the four inputs is blank, then calls the manager
 * and turns failures into field errors or toasts. Facebook and Google results are passed on to the
 * view model. The view model's subjects then drive the progress dialog, error toasts, sign-out of
 * the social provider and the successful finish. onCreate must build the tracker, manager and view
 * model before onViewCreated subscribes to the view model. Subscriptions end at DESTROY_VIEW for
 * view-model subjects and at DESTROY for sign-up requests.
 */
package com.talnora.liputan6.android.v3.presenter.auth.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.trello.rxlifecycle.FragmentEvent;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.tracker.AuthSource;
import com.talnora.liputan6.android.tracker.AuthType;
import com.talnora.liputan6.android.tracker.ErrorSource;
import com.talnora.liputan6.android.tracker.LoginTracker;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.widget.FacebookButton;
import com.talnora.liputan6.android.ui.widget.GoogleButton;
import com.talnora.liputan6.android.v3.exception.NetworkErrorException;
import com.talnora.liputan6.android.v3.exception.RegistrationFailureException;
import com.talnora.liputan6.android.v3.interactor.manager.RegisterManager;
import com.talnora.liputan6.android.viewmodel.RegisterViewModel;

import java.util.List;

import kotlin.Unit;
import rx.Observable;
import rx.functions.Action1;

/**
 * Sign-up screen: email registration through RegisterManager, Facebook and Google sign-up through
 * RegisterViewModel. A finished sign-up sets RESULT_OK and closes the screen.
 */
public class RegisterFragment extends BaseFragment
        implements FacebookCallback<LoginResult>, GoogleApiClient.OnConnectionFailedListener,
        GoogleButton.OnReceiveResultListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fullname_input)
    EditText fullNameInput;
    @BindView(R.id.username_input)
    EditText userNameInput;
    @BindView(R.id.email_input)
    EditText emailInput;
    @BindView(R.id.password_input)
    EditText passwordInput;
    @BindView(R.id.login_facebook)
    FacebookButton facebookButton;
    @BindView(R.id.login_google)
    GoogleButton googleButton;

    /**
     * Tags every tracker call on this screen. It stays None when the fragment has no arguments.
     */
    private AuthSource authSource = AuthSource.None;
    private RegisterViewModel viewModel;
    private RegisterManager registerManager;
    private LoginTracker tracker;
    /**
     * Non-null only while a dialog is showing. showProgress and hideProgress rely on this to avoid
     * stacking dialogs or dismissing one twice.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments skips this block and keeps the None source.
        if (getArguments() != null) {
            // getInt yields 0 (None) when "bkls" is absent.
            authSource = AuthSource.fromValue(getArguments().getInt("bkls"));
        }
        // The tracker is created before the view model, which receives the same instance. Email
        // events and social events therefore go through one tracker.
        tracker = ApplicationExtensionsKt.getInteractorComponent().loginTracker();
        registerManager = getManagerFactory().getRegisterManager();
        viewModel = new RegisterViewModel(
                ApplicationExtensionsKt.getInteractorComponent().loginFacebook(),
                ApplicationExtensionsKt.getInteractorComponent().loginGoogle(),
                tracker);
        // This is set before onViewCreated subscribes, so every view-model event already carries
        // the source.
        viewModel.setAuthSource(authSource);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment is the callback target for both buttons. Facebook results arrive in
        // onSuccess, onCancel or onError, and Google results arrive in onReceiveResult or
        // onConnectionFailed.
        facebookButton.setTarget(this);
        facebookButton.setCallback(this);
        googleButton.configure(getString(R.string.default_web_client_id), this, this);
        googleButton.setReceiveResultListener(this);

        // Each subject is bound with bind(), which ends the subscription at DESTROY_VIEW. A
        // recreated view subscribes again instead of keeping the old view's subscriptions.
        bind(viewModel.getLoadingSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                showProgress();
            }
        });
        bind(viewModel.getHideLoadingSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                hideProgress();
            }
        });
        // The view model reports a finished social sign-up here. The email path calls
        // finishWithSuccess directly from its own subscription.
        bind(viewModel.getLoginFinishedSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                finishWithSuccess();
            }
        });
        bind(viewModel.getErrorMessageSubject(), new Action1<String>() {
            @Override public void call(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        bind(viewModel.getNetworkErrorSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
        bind(viewModel.getUnknownErrorSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                Toast.makeText(getContext(), R.string.user_failed_logged_in, Toast.LENGTH_SHORT).show();
            }
        });
        // After a failed social sign-up, the Facebook session is logged out and the Google account
        // is signed out. The buttons do not stay attached to an account the server rejected.
        bind(viewModel.getFacebookErrorSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                facebookButton.logOut();
            }
        });
        bind(viewModel.getGoogleErrorSubject(), new Action1<Unit>() {
            @Override public void call(Unit unit) {
                googleButton.signOut();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen logs another page view.
        viewModel.trackPageView();
    }

    @Override
    public void onDestroy() {
        // A request still running when the fragment is destroyed loses its subscription at
        // DESTROY, so its callback would never hide the dialog. The dialog is dismissed here
        // instead.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook gets every result, including those without data. The Google handler needs the
        // returned Intent, so it is skipped when data is null.
        facebookButton.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            googleButton.onActivityResult(requestCode, data);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.register_fragment;
    }

    @Override
    protected final void onInitData() {
        // Without this, onOptionsItemSelected does not receive the toolbar's home button.
        setHasOptionsMenu(true);
        toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // This depends on setSupportActionBar above. The action bar here is the toolbar that was
        // just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.register);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity. Every item, home or not, returns true and so counts as
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return true;
    }

    @OnClick(R.id.login_facebook)
    public void onFacebookButtonClicked() {
        // Only records the tap. The sign-in outcome comes back through the Facebook callback
        // methods below.
        viewModel.trackFacebookLogin();
    }

    @OnClick(R.id.login_google)
    public void onGoogleButtonClicked() {
        viewModel.trackGoogleLogin();
    }

    @OnClick(R.id.register_button)
    public void onRegisterButtonClicked() {
        // This is tracked before validation, so every tap counts as a submit, including taps that
        // fail the blank-field check.
        tracker.trackRegisterSubmit(authSource);
        // Every empty field is marked, so all missing entries show at once.
        boolean valid = true;
        for (EditText input : new EditText[]{fullNameInput, userNameInput, emailInput, passwordInput}) {
            // Trimming makes whitespace-only input count as empty: "  " is marked required, while
            // " a " passes.
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                input.setError(getString(R.string.required_field));
                valid = false;
            }
        }
        if (!valid) {
            tracker.trackRegisterValidationError(authSource);
            return;
        }

        // The non-cancelable dialog covers the screen while the request runs. The keyboard is
        // hidden so it does not stay over the result.
        showProgress();
        AndroidUtils.hideKeyboard(getActivity());
        // Name, username and email are sent trimmed. The password is sent exactly as typed, so
        // leading or trailing spaces remain part of it.
        registerManager.register(fullNameInput.getText().toString().trim(), userNameInput.getText().toString().trim(),
                emailInput.getText().toString().trim(), passwordInput.getText().toString())
                .compose(this.<Void>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void ignored) {
                        // The dialog is dismissed before finishWithSuccess closes the activity.
                        hideProgress();
                        tracker.trackRegisterComplete(authSource);
                        finishWithSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        hideProgress();
                        // This failure is always tracked as an email sign-up error from the
                        // server, whatever the exception type. showRegisterError then chooses the
                        // message.
                        tracker.trackRegisterFailure(authSource, AuthType.Email, ErrorSource.L6Server);
                        showRegisterError(throwable);
                    }
                });
    }

    @OnClick(R.id.login_link)
    public void onLoginLinkClicked() {
        // The register screen is opened from login, so closing it returns there.
        getActivity().finish();
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // Progress, errors and completion reach the screen through the view-model subjects bound
        // in onViewCreated, not through this subscription. The subscription ends at DESTROY.
        viewModel.loginWithFacebook(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken())
                .compose(this.<Unit>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe();
    }

    /**
     * Cancelling the Facebook dialog shows nothing and tracks nothing.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException e) {
        // A Facebook SDK failure: it is tracked and shown as a failed sign-in, and the view model
        // is not involved.
        viewModel.trackFacebookLoginError();
        Toast.makeText(getContext(), R.string.user_failed_logged_in, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        viewModel.trackGoogleLoginError();
        Toast.makeText(getContext(), R.string.user_failed_logged_in, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onReceiveResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // This branch runs only on success, and the account's ID token is what the view model
            // receives.
            viewModel.loginWithGoogle(result.getSignInAccount().getIdToken())
                    .compose(this.<Unit>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe();
        } else {
            viewModel.trackGoogleLoginError();
            Toast.makeText(getContext(), R.string.user_failed_logged_in, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Field errors go to their inputs; otherwise the server message, or a generic one, is shown.
     */
    private void showRegisterError(Throwable throwable) {
        // Checked first, so a network failure shows only the network toast and never touches the
        // fields.
        if (throwable instanceof NetworkErrorException) {
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (throwable instanceof RegistrationFailureException) {
            RegistrationFailureException failure = (RegistrationFailureException) throwable;
            // When any field error exists, all four inputs are set. A field with no errors gets
            // null from joinErrors, which removes an error left on it from an earlier attempt.
            if (failure.hasErrors()) {
                fullNameInput.setError(joinErrors(failure.getNameErrors()));
                userNameInput.setError(joinErrors(failure.getUsernameErrors()));
                emailInput.setError(joinErrors(failure.getEmailErrors()));
                passwordInput.setError(joinErrors(failure.getPasswordErrors()));
                return;
            }
            // A RegistrationFailureException with neither field errors nor a message, or any other
            // exception type, falls through to the generic toast.
            if (!TextUtils.isEmpty(failure.getMessage())) {
                Toast.makeText(getContext(), failure.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(getContext(), R.string.general_api_error_message, Toast.LENGTH_SHORT).show();
    }

    private static String joinErrors(List<String> errors) {
        // For example, ["too short", "taken"] becomes "too short\ntaken". Null or an empty list
        // gives null, and setError treats that as clearing the error.
        return errors == null || errors.isEmpty() ? null : TextUtils.join("\n", errors);
    }

    private <T> void bind(Observable<T> observable, Action1<T> action) {
        observable.compose(this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(action);
    }

    private void showProgress() {
        // The null check keeps a single dialog even when both the view model and the register
        // button ask for one.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading));
            progressDialog.setCancelable(false);
        }
    }

    private void hideProgress() {
        // Resetting to null lets the next showProgress create a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void finishWithSuccess() {
        Toast.makeText(getContext(), R.string.register_success, Toast.LENGTH_SHORT).show();
        // RESULT_OK goes to whatever started this activity for a result. The activity is finished
        // right after.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
