/*
 * Registers an account through the publishing service and returns an Authentication holding the
 * issued token. When the call fails, the error handler parses the HTTP error body as a
 * RegisterApiResponse to collect a general message plus per-field message lists for full name,
 * username, email and password. It then raises RegistrationFailureException with all of these and
 * the original cause.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.RegisterApiResponse;
import com.talnora.liputan6.android.v3.exception.RegistrationFailureException;
import com.talnora.liputan6.android.v3.model.Authentication;
import com.talnora.liputan6.android.v3.util.ResponseUtils;
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Func1;

public class RegisterApiAdapterImpl implements RegisterApiAdapter {

    private PublishingService publishingService;

    @Inject
    public RegisterApiAdapterImpl(PublishingService publishingService) {
        this.publishingService = publishingService;
    }


    @Override
    public final Observable<Authentication> register(String fullName, String username, String email, String password) {
        return publishingService.register(fullName, username, email, password)
                .map(new Func1<RegisterApiResponse, Authentication>() {
                    @Override
                    public Authentication call(RegisterApiResponse registerApiResponse) {
                        Authentication authentication = new Authentication();
                        // Only the token is kept; other fields of the registration reply are not
                        // copied into the model.
                        authentication.setAccessToken(registerApiResponse.getToken());
                        return authentication;
                    }
                })
                .compose(RxUtils.mapErrors(new Func1<Throwable, Throwable>() {
                    @Override
                    public Throwable call(Throwable e) {
                        // Each value starts null and stays null unless the matching part of the
                        // error body is present, so callers can tell missing details from lists
                        // that were sent.
                        String error = null;
                        List<String> errorFullName = null;
                        List<String> errorUsername = null;
                        List<String> errorEmail = null;
                        List<String> errorPassword = null;

                        if (e instanceof RetrofitError) {
                            RegisterApiResponse registerApiResponse =
                                    ResponseUtils.extractBody((RetrofitError) e, RegisterApiResponse.class);
                            if (registerApiResponse != null) {
                                error = registerApiResponse.getError();

                                RegisterApiResponse.ErrorFields errorFields = registerApiResponse.getErrorFields();
                                // Field errors are optional in the body; if they are absent, the
                                // four lists stay null while the general message may still be set.
                                if (errorFields != null) {
                                    errorFullName = errorFields.getFullName();
                                    errorUsername = errorFields.getUsername();
                                    errorEmail = errorFields.getEmail();
                                    errorPassword = errorFields.getPassword();
                                }
                            }
                        }
                        // The original throwable is passed last as the cause, so a network failure
                        // without a parsable body is still reported.
                        return new RegistrationFailureException(error, errorFullName, errorUsername, errorEmail, errorPassword, e);
                    }
                }));
    }
}
