/*
 * Registers an account through the API, saves the returned access token in preferences and then
 * stores the user JSON decoded from that token's payload. Token saving finishes before the user
 * JSON is written. The stream emits a null Void for each item the token save emits, on the
 * injected scheduler, and API or preference errors end the stream.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.etc.AuthUtil;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.RegisterApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;
import com.talnora.liputan6.android.v3.model.Authentication;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class RegisterManager {
    private RegisterApiAdapter apiAdapter;
    PreferenceAdapter preferenceAdapter;
    private Scheduler scheduler;

    @Inject
    public RegisterManager(RegisterApiAdapter apiAdapter, PreferenceAdapter preferenceAdapter,
                           Scheduler scheduler) {
        this.apiAdapter = apiAdapter;
        this.preferenceAdapter = preferenceAdapter;
        this.scheduler = scheduler;
    }

    public final Observable<Void> register(String fullName, String username, String email, String password) {
        return apiAdapter.register(fullName, username, email, password)
                .flatMap(new Func1<Authentication, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(final Authentication authentication) {
                        return preferenceAdapter.saveToken(authentication.getAccessToken()).map(new Func1<Object, Void>() {
                            @Override
                            public Void call(Object o) {
                                // An UnsupportedEncodingException from decoding is printed and
                                // swallowed, so registration still reports success with the token
                                // saved but no user JSON.
                                try {
                                    AuthUtil.saveUserJson(AuthUtil.decodeTokenPayload(authentication.getAccessToken()));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // Void has no instances, so null is the only possible value;
                                // subscribers should treat the emission as a success signal.
                                return null;
                            }
                        });
                    }
                })
                .observeOn(this.scheduler);
    }
}
