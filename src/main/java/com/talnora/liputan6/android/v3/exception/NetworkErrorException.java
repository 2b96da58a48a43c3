/*
 * Unchecked wrapper whose only content is the underlying error, kept as cause.
 */
package com.talnora.liputan6.android.v3.exception;

public class NetworkErrorException extends RuntimeException {
    public NetworkErrorException(Throwable cause) {
        super(cause);
    }
}
