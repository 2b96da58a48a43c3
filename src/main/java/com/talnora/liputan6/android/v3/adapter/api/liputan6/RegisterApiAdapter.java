/*
 * Contract for creating an account from four fields, emitting the resulting Authentication.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.v3.model.Authentication;

import rx.Observable;

public interface RegisterApiAdapter {

    Observable<Authentication> register(String fullName, String username, String email, String password);
}
