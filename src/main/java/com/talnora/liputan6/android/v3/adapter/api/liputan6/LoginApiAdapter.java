package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.v3.model.Login;

import rx.Observable;

public interface LoginApiAdapter {

    /**
     * Authenticates with the given credentials and emits the resulting Login.
     */
    Observable<Login> login(String username, String password);
}
