// Stand-in for Twitter Kit's TweetUtils (not served by any registry; no network): loadTweet delivers a stand-in Tweet
// with the given id, whose text is the system property "standin.twitter.text" or "Tweet <id>", on the main thread's
// next turn.
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(final long tweetId, final Callback<Tweet> callback) {
        final Tweet tweet = new Tweet(tweetId, System.getProperty("standin.twitter.text", "Tweet " + tweetId));
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(tweet)));
    }
}
