/*
 * Holds one access token string, which its getter and setter store and return unchanged.
 */
package com.talnora.liputan6.android.v3.model;

public class Authentication {

    private String accessToken;

    public final String getAccessToken() {
        return accessToken;
    }

    public final void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }
}
