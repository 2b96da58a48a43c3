/*
 * Signs a user in through the publishing service and builds a Login that holds an Authentication
 * with the returned token. On failure, the error handler tries to read the server's message from
 * the HTTP error body and raises LoginFailureException with that message and the original cause.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.LoginApiResponse;
import com.talnora.liputan6.android.v3.exception.LoginFailureException;
import com.talnora.liputan6.android.v3.model.Authentication;
import com.talnora.liputan6.android.v3.model.Login;
import com.talnora.liputan6.android.v3.util.ResponseUtils;
import com.talnora.liputan6.android.v3.util.RxUtils;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Func1;

public class LoginApiAdapterImpl implements LoginApiAdapter {

    private PublishingService publishingService;

    @Inject
    public LoginApiAdapterImpl(PublishingService publishingService) {
        this.publishingService = publishingService;
    }


    @Override
    public final Observable<Login> login(String username, String password) {
        return publishingService.login(username, password)
                .map(new Func1<LoginApiResponse, Login>() {
                    @Override
                    public Login call(LoginApiResponse loginApiResponse) {
                        Authentication authentication = new Authentication();
                        authentication.setAccessToken(loginApiResponse.getToken());

                        Login login = new Login();
                        login.setAuthentication(authentication);
                        // The username comes from the response's registerFrom value, not from the
                        // username argument passed in.
                        login.setUsername(loginApiResponse.getRegisterFrom());
                        return login;
                    }
                })
                .compose(RxUtils.mapErrors(new Func1<Throwable, Throwable>() {
                    @Override
                    public Throwable call(Throwable e) {
                        // Stays null when the failure is not a RetrofitError or no body could be
                        // extracted, so LoginFailureException may carry a null message.
                        String error = null;
                        if (e instanceof RetrofitError) {
                            // A Retrofit error carries the HTTP response, whose body is parsed
                            // here as a LoginApiResponse to reach its error field.
                            LoginApiResponse loginApiResponse =
                                    ResponseUtils.extractBody((RetrofitError) e, LoginApiResponse.class);
                            if (loginApiResponse != null) {
                                error = loginApiResponse.getError();
                            }
                        }
                        return new LoginFailureException(error, e);
                    }
                }));
    }
}
