/*
 * Runs the password change form for a logged-in user. A submit checks the three inputs locally,
 * shows a non-cancelable progress dialog and asks ChangePasswordController to change the password.
 * The outcome arrives as an EventBus event handled on the main thread. Success saves the returned
 * user, shows a toast and closes the activity; failure shows server field errors on the password
 * inputs or a general toast. The fragment registers on the bus in initView and unregisters in
 * releaseResources, which also dismisses any open dialog.
 */
package com.talnora.liputan6.android.ui.profile.fragments;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.ChangePasswordController;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.etc.AuthUtil;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.tracker.ChangePasswordTracker;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordFragment extends BaseFragment {

    /**
     * Created in onInitViews, so submitChanges relies on that having run first.
     */
    private ChangePasswordController controller;

    private ChangePasswordTracker tracker = ApplicationExtensionsKt.getInteractorComponent().changePasswordTracker();

    @BindView(R.id.confirm_password_input) EditText confirmPasswordInput;

    @BindView(R.id.new_password_input) EditText newPasswordInput;

    @BindView(R.id.password_input) EditText passwordInput;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Set when a submit starts and cleared by dismissProgress, so the next submit after a result
     * creates a fresh dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected final int getLayoutId() {
        return R.layout.change_password_fragment;
    }

    @Override
    protected final void onInitData() {
        // The toolbar becomes the action bar only when the layout provides one.
        if (toolbar != null) {
            setHasOptionsMenu(true);
            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));
            toolbar.setTitle(R.string.change_password);
            ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected final void onInitViews() {
        controller = new ChangePasswordController(getContext());
    }

    @Override
    protected final void initView() {
        super.initView();
        // Must stay balanced with the unregister in releaseResources, or bus events would keep
        // reaching a released fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected final void releaseResources() {
        dismissProgress();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected final boolean shouldRequireLogin() {
        return true;
    }

    @Override
    protected final void onLoginRequired() {
        // Without a login the screen closes instead of showing the form.
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            default:
                break;
        }
        // Reports every item as handled, including the ones it ignores.
        return true;
    }

    @Override public void onResume() {
        super.onResume();
        tracker.trackChangePasswordScreen();
    }

    @OnClick(R.id.submit)
    public void submitChanges() {
        // A request is sent only when both controller checks pass; otherwise only the validation
        // error is tracked.
        if (ChangePasswordController.isFormValid(passwordInput, newPasswordInput, confirmPasswordInput) && ChangePasswordController.isPasswordConfirmed(newPasswordInput, confirmPasswordInput)) {
                // Reuses an existing dialog, so repeated taps during a request do not stack
                // dialogs.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading));
                    progressDialog.setCancelable(false);
                }

            controller.changePassword(passwordInput.getText().toString(), newPasswordInput.getText().toString());

            } else {
                tracker.trackChangePasswordValidationError();
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnChangePasswordSuccess onChangePasswordSuccess) {
        // Events that arrive once the activity is gone or finishing are ignored, leaving the UI
        // untouched.
        if (getActivity() == null || getActivity().isFinishing()) return;

        dismissProgress();
        tracker.trackChangePasswordSuccess();
        AuthUtil.saveUser(onChangePasswordSuccess.getResponse());
        AndroidUtils.makeToast(getContext(), R.string.change_password_success).show();
        AndroidUtils.hideKeyboard(getActivity());
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnSubmitFormFailed<EditProfileApiResponse.ErrorFields> onSubmitFormFailed) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        dismissProgress();
        tracker.trackChangePasswordFailed();

        // Each error list getter must return non-null here, since size() is called on all seven
        // lists.
        if (onSubmitFormFailed != null && onSubmitFormFailed.getForm() != null) {
            EditProfileApiResponse.ErrorFields fields = onSubmitFormFailed.getForm();
            // Show the errors on the inputs only when the server reported any field error
            boolean hasFieldErrors = fields.getFullName().size() > 0 || fields.getEmail().size() > 0
                    || fields.getPhone().size() > 0 || fields.getGender().size() > 0
                    || fields.getBirthDate().size() > 0 || fields.getCurrentPassword().size() > 0
                    || fields.getNewPassword().size() > 0;
            // Only current and new password messages are displayed; errors in the other lists
            // still select this branch but are not shown, and no toast follows.
            if (hasFieldErrors) {
                passwordInput.setError(joinErrors(onSubmitFormFailed.getForm().getCurrentPassword()));
                newPasswordInput.setError(joinErrors(onSubmitFormFailed.getForm().getNewPassword()));
                return;
            }
        }
        // Reached when the event carries no form or every error list is empty.
        AndroidUtils.makeToast(getContext(), R.string.general_api_error_message).show();
    }

    /**
     * Joins the non-empty messages with newlines, e.g. "Too short", "" and "Needs a digit" give
     * "Too short" and "Needs a digit" on two lines; a null, empty or all-blank list gives null,
     * which clears the input's error.
     */
    private static String joinErrors(List<String> strings) {
        if (strings == null || strings.size() == 0) return null;

        StringBuilder builder = new StringBuilder();
        for (String message : strings) {
            if (!TextUtils.isEmpty(message)) {
                // Adds the separator only between messages, so there is no leading or trailing
                // newline.
                if (builder.length() > 0) builder.append("\n");
                builder.append(message);
            }
        }

        return builder.length() == 0 ? null : builder.toString();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
