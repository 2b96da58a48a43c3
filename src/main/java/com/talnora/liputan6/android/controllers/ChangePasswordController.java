/*
 * Sends a password change through the publishing service and reports the outcome on the default
 * EventBus instead of returning it: success posts OnChangePasswordSuccess carrying the response
 * body, and failure posts OnSubmitFormFailed. Static helpers check the form fields and mark
 * invalid ones, so callers run isFormValid and isPasswordConfirmed before calling changePassword.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.widget.EditText;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.FormValidator;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordController extends BaseController {
    public ChangePasswordController(Context context) {
        super(context);
    }

    public final void changePassword(String oldPassword, String newPassword) {
        // The call is asynchronous, so bus subscribers receive the result, not the caller.
        getPublishingService().changePassword(oldPassword, newPassword, new Callback<EditProfileApiResponse>() {
            @Override
            public void success(EditProfileApiResponse body, Response response) {
                BusEvents.OnChangePasswordSuccess event = new BusEvents.OnChangePasswordSuccess();
                event.setResponse(body);
                EventBus.getDefault().post(event);
            }

            @Override
            public void failure(RetrofitError error) {
                handleFailure(error);
            }
        });
    }

    /**
     * Static, so it needs no controller instance. It posts a failure event even when the error has
     * no readable body, and in that case the event carries a null message and null field errors.
     */
    public static void handleFailure(RetrofitError error) {
        EditProfileApiResponse apiResponse = null;
        // A body of another type makes the cast throw ClassCastException, which is caught and
        // leaves apiResponse null.
        try {
            apiResponse = (EditProfileApiResponse) error.getBody();
        } catch (RuntimeException ignored) {
            // the error body could not be read as an EditProfileApiResponse
        }

        BusEvents.OnSubmitFormFailed failedEvent;
        // This test is false only when apiResponse is null.
        if (apiResponse instanceof EditProfileApiResponse)
            failedEvent = new BusEvents.OnSubmitFormFailed(apiResponse.getError(), apiResponse.getErrorFields());
        else
            failedEvent = new BusEvents.OnSubmitFormFailed(null, null);
        EventBus.getDefault().post(failedEvent);
    }

    public static boolean isFormValid(EditText etOldPass, EditText etNewPass, EditText etPassConf) {
        boolean isOldPassValid = FormValidator.validate(etOldPass, 1);
        // Each validate call sits to the left of the &&, so every field is validated even when an
        // earlier one has failed.
        boolean isNewPassValid = FormValidator.validate(etNewPass, 9) && isOldPassValid;
        return FormValidator.validate(etPassConf, 1) && isNewPassValid;
    }

    public static boolean isPasswordConfirmed(EditText etPassNew, EditText etPassConf) {
        String passwordNew = etPassNew.getText().toString();
        String passwordConf = etPassConf.getText().toString();
        // The comparison is exact and case-sensitive, and on a mismatch only the confirmation
        // field gets the error.
        boolean isPasswordMatch = passwordNew.equals(passwordConf);
        if (!isPasswordMatch) {
            final String errorMessage = etPassConf.getContext().getString(R.string.password_confirmation_invalid);
            etPassConf.setError(errorMessage);
        }
        return isPasswordMatch;
    }
}
