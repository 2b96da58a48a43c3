package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

/**
 * The body of a failed call, e.g. {"error": "token_expired"}.
 */
public class ErrorApiResponse {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
