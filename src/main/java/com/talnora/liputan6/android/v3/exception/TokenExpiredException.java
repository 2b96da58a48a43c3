/*
 * Unchecked exception that only wraps a cause; its message comes from cause.toString().
 */
package com.talnora.liputan6.android.v3.exception;

public class TokenExpiredException extends RuntimeException {
    public TokenExpiredException(Throwable cause) {
        super(cause);
    }
}
