// Stand-in for Twitter Kit's TwitterException (not served by any registry): a failed Twitter call.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
