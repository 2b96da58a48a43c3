/*
 * Unchecked wrapper around a cause; its message defaults to the cause's toString().
 */
package com.talnora.liputan6.android.v3.exception;

public class ApiErrorException extends RuntimeException {
    public ApiErrorException(Throwable cause) {
        super(cause);
    }
}
