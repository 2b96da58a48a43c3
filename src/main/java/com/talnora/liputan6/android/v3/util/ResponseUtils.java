/*
 * Null-tolerant helpers that classify a Retrofit error and read its error body; each returns false
 * or null instead of throwing.
 */
package com.talnora.liputan6.android.v3.util;

import retrofit.RetrofitError;

public class ResponseUtils {
    public static <T> T extractBody(RetrofitError error, Class<T> type) {
        T body = null;
        if (error != null) {
            try {
                // A body that cannot be converted to the given type yields null, the same as a
                // null error.
                body = (T) error.getBodyAs(type);
            } catch (RuntimeException ignored) {
            }
        }

        return body;
    }

    public static boolean isNetworkError(RetrofitError error) {
        return error != null && error.getKind() == RetrofitError.Kind.NETWORK;
    }

    public static boolean isBadRequest(RetrofitError error) {
        // Without a response there is no status code, so both status checks return false.
        return error != null
                && error.getResponse() != null
                && error.getResponse().getStatus() == 400;
    }

    public static boolean isUnauthorized(RetrofitError error) {
        return error != null
                && error.getResponse() != null
                && error.getResponse().getStatus() == 401;
    }
}
