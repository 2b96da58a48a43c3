package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

/**
 * A successful sign-in carries the token (and where the account was registered from); a failed one
 * carries error, e.g. "invalid_credentials".
 */
public class LoginApiResponse {
    private String token;
    private String error;
    private String registerFrom;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getRegisterFrom() {
        return registerFrom;
    }

    public void setRegisterFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }
}
