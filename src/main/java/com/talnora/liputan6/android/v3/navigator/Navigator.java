/*
 * Starts app screens and outside apps from a given Activity through static methods, each building
 * an Intent and calling startActivity. Video screens get either a numeric id or a URL as an extra.
 * Sharing either sends plain text to a named app package or opens a web share link with a view
 * intent. Rating opens the store page for this app's own package, and no state is kept between
 * calls.
 */
package com.talnora.liputan6.android.v3.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.talnora.liputan6.android.models.Video;
import com.talnora.liputan6.android.ui.article.activity.DashboardActivity;
import com.talnora.liputan6.android.ui.tv_view.activities.TVViewActivity;
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

public class Navigator {

    @Inject
    public Navigator() {
    }

    public static void openTvView(Activity activity) {
        Intent intent = new Intent(activity, TVViewActivity.class);
        activity.startActivity(intent);
    }

    public static void openDashboard(Activity activity) {
        Intent intent = new Intent(activity, DashboardActivity.class);
        // setFlags replaces any other flags; NEW_TASK together with CLEAR_TASK clears the current
        // task so the dashboard becomes the root of a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openVideoById(Activity activity, int videoId) {
        Intent intent = new Intent(activity, VideoViewActivity.class);
        // NO_HISTORY drops the video screen from the back stack once the user leaves it, and
        // SINGLE_TOP reuses it when it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bkevi", videoId);
        activity.startActivity(intent);
    }

    public static void openVideo(Activity activity, Video video) {
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Embedded videos pass an id under the same key openVideoById uses, others pass a URL
        // under a different key, so exactly one of the two extras is set.
        if (video.isEmbedded()) {
            intent.putExtra("bkevi", video.getEmbeddedVideoId());
        } else {
            intent.putExtra("bkhu", video.getUrl());
        }

        activity.startActivity(intent);
    }

    public static void shareOnFacebook(Activity activity, String shareLink) {
        shareWithPackage(activity, shareLink, "com.facebook.katana");
    }

    public static void openFacebookSharer(Activity activity, String shareLink) {
        // shareLink sits inside a query value, so it is encoded.
        String facebookLink = "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(shareLink);
        openViewIntent(activity, facebookLink);
    }

    public static void openTwitterTweet(Activity activity, String shareLink) {
        try {
            String tweetLink = "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(shareLink, "UTF-8");
            openViewIntent(activity, tweetLink);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static void shareOnTwitter(Activity activity, String shareLink) {
        shareWithPackage(activity, shareLink, "com.twitter.android");
    }

    public static void rateApp(Activity activity) {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // When no installed app handles the market scheme, ActivityNotFoundException is caught
            // and only printed, so nothing opens.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void openViewIntent(Activity activity, String link) {
        Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        activity.startActivity(shareIntent);
    }

    private static void shareWithPackage(Activity activity, String shareLink, String packageName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);

        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(shareIntent, 0);

        for (ResolveInfo resolveInfo : resInfoList) {
            // Matches by prefix of the lower-cased package name. If several activities match, the
            // last one wins because each match overwrites the package. If none match, no package
            // is set and the system chooses the handler for the plain send.
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith(packageName)) {
                shareIntent.setPackage(resolveInfo.activityInfo.packageName);
            }
        }

        activity.startActivity(shareIntent);
    }
}
