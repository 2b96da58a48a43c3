/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package com.talnora.liputan6.android.v3.exception;

public class TokenNotExistsException extends RuntimeException {
}
