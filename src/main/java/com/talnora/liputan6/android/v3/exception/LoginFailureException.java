/*
 * Unchecked exception carrying a login failure message and its cause.
 */
package com.talnora.liputan6.android.v3.exception;

import com.talnora.liputan6.android.etc.ObjectUtils;

public class LoginFailureException extends RuntimeException {
    public LoginFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Falls back to the empty string via firstNonNull when no message was given.
     */
    @Override
    public String getMessage() {
        return ObjectUtils.firstNonNull(super.getMessage(), "");
    }
}
