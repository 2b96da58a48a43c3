/*
 * Builds share links tagged with utm query parameters and sends them to specific installed apps
 * through plain-text ACTION_SEND intents, with a fallback for each app. Each public share method
 * builds the text and calls sendToPackage. That method checks the package with isPackageInstalled
 * and throws a bare Exception when the package is absent. The caller catches any exception and
 * falls back in its own way: a toast for WhatsApp, the web sharer for Facebook, the store page for
 * BBM. Most intents are started from the PublishingApp instance rather than an Activity, so they
 * carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.talnora.liputan6.android.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.constant.CommonConstantsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ShareUtils {
    /**
     * Each label becomes the utm_medium of its target's tracked link, and shareLabel is passed as
     * utm_campaign.
     */
    public static String facebookLabel = "Facebook";
    public static String bbmLabel = "BBM";
    public static String whatsAppLabel = "WhatsApp";
    public static String copyLinkLabel = "CopyLink";
    public static String shareLabel = "Share";

    /**
     * Appends three utm parameters after any query the url already has, and Uri.Builder encodes
     * the values; for example "…/a?id=1" with App, WhatsApp and Share gives
     * "…/a?id=1&utm_source=App&utm_medium=WhatsApp&utm_campaign=Share". Existing parameters with
     * the same names are kept, not replaced.
     */
    public static String buildTrackingUrl(String url, String source, String medium, String campaign) {
        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();
        uriBuilder.appendQueryParameter("utm_source", source)
                .appendQueryParameter("utm_medium", medium)
                .appendQueryParameter("utm_campaign", campaign);

        return uriBuilder.toString();
    }

    public static void shareToWhatsApp(String url, String title) {
        Log.v("SHARE", "Share Link to Whatsapp");
        // The shared text is the title, a spaced hyphen, then the tracked link; a null title shows
        // up as the text "null".
        String uri = title + " - " + buildTrackingUrl(url, "App", whatsAppLabel, shareLabel);

        try {
            sendToPackage(uri, "com.whatsapp");
        } catch (Exception e) {
            // Reached when WhatsApp is absent or sending fails for any other reason; the toast is
            // built on the application context.
            AndroidUtils.makeToast(PublishingApp.getInstance(),
                    PublishingApp.getInstance().getString(R.string.application_not_installed)).show();
        }
    }

    public static void shareToFacebook(String url) {
        Log.v("SHARE", "Share Link to Facebook");
        String uri = buildTrackingUrl(url, "App", facebookLabel, shareLabel);
        try {
            sendToPackage(uri, "com.facebook.katana");
        } catch (Exception e) {
            // Facebook app missing: fall back to the web sharer
            try {
                // The tracked link is percent-encoded so its own '?' and '&' stay inside the u
                // parameter instead of splitting the sharer's query.
                uri = "https://www.facebook.com/sharer/sharer.php?u=" + URLEncoder.encode(uri, "UTF-8");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // The start call goes through the application context, not an Activity, so the
                // new-task flag is required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PublishingApp.getInstance().startActivity(intent);
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }
    }

    public static void shareToBbm(Activity activity, String url, String title) {
        Log.v("SHARE", "Share Link to BBM");
        String uri = title + " - " + buildTrackingUrl(url, "App", bbmLabel, shareLabel);

        try {
            sendToPackage(uri, "com.bbm");
        } catch (Exception e) {
            // When BBM is missing, its store listing is opened through the caller's Activity, so
            // no new-task flag is set here.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.bbm"));
            activity.startActivity(intent);
        }
    }

    // Throws when the target package is not installed
    private static void sendToPackage(String uri, String packageName) throws Exception {
        if (!isPackageInstalled(packageName)) {
            throw new Exception();
        } else {
            // Builds a generic plain-text share whose only extra is the prepared text.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Among the activities that accept this intent, one whose lowercased package name
            // starts with packageName pins the intent to that package. If several match, the last
            // one wins. If none match, the intent stays unpinned and the system resolves it among
            // all handlers.
            List<ResolveInfo> matches = PublishingApp.getInstance().getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.toLowerCase().startsWith(packageName)) {
                    intent.setPackage(info.activityInfo.packageName);
                }
            }

            PublishingApp.getInstance().startActivity(intent);
        }
    }

    private static boolean isPackageInstalled(String packageName) {
        PackageManager pm = PublishingApp.getInstance().getPackageManager();

        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and that exception is the only signal this check uses.
            pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Joins the parameters with '&' and does not encode source or medium; for example, source
     * "Twitter" and medium "wa" add
     * "&utm_source=Twitter%20app&utm_medium=app%20share-wa&utm_campaign=android".
     */
    public static String buildShareUrl(String packageName, String source, String medium){
        return CommonConstantsKt.buildPlayStoreUrl(packageName)
                + "&utm_source=" + source +"%20app&utm_medium=app%20share-" + medium + "&utm_campaign=android";
    }
}
