/*
 * Logs a user in through the API, stores the returned access token in preferences and then saves
 * the user JSON decoded from that token's payload, emitting the username from the login response.
 * The token is written before the user JSON, so a failed token save stops the chain and the user
 * JSON is not written. Results arrive on the injected scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.etc.AuthUtil;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.LoginApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;
import com.talnora.liputan6.android.v3.model.Login;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class LoginManager {
    private LoginApiAdapter apiAdapter;
    PreferenceAdapter preferenceAdapter;
    private Scheduler scheduler;

    @Inject
    public LoginManager(LoginApiAdapter apiAdapter, PreferenceAdapter preferenceAdapter,
                        Scheduler scheduler) {
        this.apiAdapter = apiAdapter;
        this.preferenceAdapter = preferenceAdapter;
        this.scheduler = scheduler;
    }

    public final Observable<String> login(String username, String password) {
        return apiAdapter.login(username, password)
                .flatMap(new Func1<Login, Observable<String>>() {
                    @Override
                    public Observable<String> call(final Login login) {
                        return preferenceAdapter.saveToken(login.getAuthentication().getAccessToken()).map(new Func1<Object, String>() {
                            @Override
                            public String call(Object o) {
                                // An UnsupportedEncodingException is only printed, so the username
                                // is still emitted and the token stays saved even when the user
                                // JSON was not written.
                                try {
                                    AuthUtil.saveUserJson(AuthUtil.decodeTokenPayload(login.getAuthentication().getAccessToken()));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                return login.getUsername();
                            }
                        });
                    }
                })
                .observeOn(this.scheduler);
    }
}
