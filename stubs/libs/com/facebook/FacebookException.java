// Stand-in for the Facebook SDK's FacebookException (no Facebook SDK is on the class path): a failed Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
