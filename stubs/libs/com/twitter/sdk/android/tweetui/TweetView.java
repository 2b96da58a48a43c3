// Stand-in for Twitter Kit's TweetView (not served by any registry): a plain view showing a tweet's text.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends FrameLayout {
    public TweetView(Context context, Tweet tweet) {
        super(context);
        TextView text = new TextView(context);
        text.setText(tweet.text);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        addView(text);
    }
}
