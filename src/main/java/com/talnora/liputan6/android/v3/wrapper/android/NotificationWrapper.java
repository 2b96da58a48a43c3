/*
 * createNotification is the entry point. On Android O and later it first registers the "push"
 * channel. It then builds a notification with the app name as title, the message as text and the
 * news channel as subtext. An image, when given, selects the big-picture style, and otherwise the
 * big-text style is used. actionIntent builds the open, delete and share PendingIntents, which
 * differ only in their action string.
 */
package com.talnora.liputan6.android.v3.wrapper.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.broadcastreceiver.NotificationActionReceiver;

/**
 * Builds the notification shown for a push message. Opening, dismissing and sharing it are
 * broadcast to NotificationActionReceiver with the push id, url, channel and message as extras.
 */
public class NotificationWrapper {
    /**
     * The same id is used to create the system channel and for the builder, so the two always
     * match. On O and later, a notification posted to a channel that does not exist is not shown.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "push";

    private Context context;

    public NotificationWrapper(Context context) {
        this.context = context;
    }

    /**
     * channel is the news channel the message belongs to; image, when present, is shown large.
     */
    public Notification createNotification(String channel, int notificationId, String message, String link, Bitmap image) {
        // Creating a channel that already exists does not make a second one. This call can
        // therefore safely run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the notification once the user taps it. The tap then fires the open
        // intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_liputan6)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setSubText(channel)
                .setAutoCancel(true)
                .setContentIntent(actionIntent("com.talnora.liputan6.android.action.NOTIFICATION_OPEN", channel, notificationId, message, link))
                .setDeleteIntent(actionIntent("com.talnora.liputan6.android.action.NOTIFICATION_DELETE", channel, notificationId, message, link))
                .addAction(R.drawable.ic_share, context.getString(R.string.notification_share),
                        actionIntent("com.talnora.liputan6.android.action.NOTIFICATION_SHARE", channel, notificationId, message, link));
        // With an image, it serves as both the large icon and the expanded picture, and the
        // message becomes the summary. Without an image, expanding shows the full message text.
        if (image != null) {
            builder.setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(message));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        return builder.build();
    }

    private PendingIntent actionIntent(String action, String channel, int notificationId, String message, String link) {
        // The explicit component sends the broadcast only to NotificationActionReceiver. The
        // action string tells open, delete and share apart.
        Intent intent = new Intent(context, NotificationActionReceiver.class)
                .setAction(action)
                .putExtra("push_id", notificationId)
                .putExtra("url", link)
                .putExtra("channel", channel)
                .putExtra("message", message);
        // The request code is the notification id, so each notification gets its own
        // PendingIntents, while the three actions stay distinct by action string.
        // FLAG_UPDATE_CURRENT replaces the extras when an id is reused: a second push with id 7
        // makes the first one's intents carry the new url and message. FLAG_IMMUTABLE stops the
        // receiving side from changing the intent.
        return PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
