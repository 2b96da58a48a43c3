/*
 * Unchecked wrapper that keeps the original database-layer error as its cause.
 */
package com.talnora.liputan6.android.v3.exception;

public class DbErrorException extends RuntimeException {
    public DbErrorException(Throwable cause) {
        super(cause);
    }
}
