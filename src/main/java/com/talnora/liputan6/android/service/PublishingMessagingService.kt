/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived pulls four
 * string fields and hands them to the view model, which emits results on notificationSubject. The
 * subscription made in onCreate routes each non-null emission to showNotification. That method
 * drops links already in the push cache, then tracks, posts and records the rest. Every dependency
 * is read from the PublishingApp singleton while the service is constructed, so the app must be
 * set up first.
 */
package com.talnora.liputan6.android.service

import android.app.NotificationManager
import android.content.SharedPreferences
import android.graphics.Bitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talnora.liputan6.android.PublishingApp
import com.talnora.liputan6.android.entity.Notification
import com.talnora.liputan6.android.extension.BitmapFetcher
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.interactor.HasArticleBeenRead
import com.talnora.liputan6.android.interactor.ShouldReceiveNotification
import com.talnora.liputan6.android.tracker.PushNotificationTracker
import com.talnora.liputan6.android.util.NotificationIdGenerator
import com.talnora.liputan6.android.util.PushCacheImpl
import com.talnora.liputan6.android.v3.wrapper.android.NotificationWrapper
import com.talnora.liputan6.android.viewmodel.NotificationViewModel

class PublishingMessagingService : FirebaseMessagingService() {

    private val notificationManager: NotificationManager =
            PublishingApp.getInstance().androidFactory.notificationManager

    private val notificationWrapper: NotificationWrapper =
            PublishingApp.getInstance().wrapperFactory.notificationWrapper

    private val sharedPreferences: SharedPreferences =
            PublishingApp.getInstance().androidFactory.sharedPreferences

    private val notificationIdGenerator: NotificationIdGenerator =
            PublishingApp.getInstance().androidFactory.notificationIdGenerator

    private val bitmapFetcher: BitmapFetcher = BitmapFetcher

    /**
     * Must stay below sharedPreferences: property initializers run top to bottom, and moving this
     * line up would read that field before it is assigned.
     */
    private val pushCache: PushCacheImpl = PushCacheImpl(sharedPreferences)

    private val pushNotificationTracker: PushNotificationTracker = getInteractorComponent().pushNotificationTracker()

    /**
     * The lambda is invoked at once to build the view model; it reuses pushNotificationTracker, so
     * it has to stay below that field.
     */
    private val notificationViewModel: NotificationViewModel = {
        val shouldReceiveNotification: ShouldReceiveNotification = getInteractorComponent().shouldReceiveNotification()
        val hasArticleBeenRead: HasArticleBeenRead = getInteractorComponent().hasArticleBeenRead()
        NotificationViewModel(shouldReceiveNotification, pushNotificationTracker, bitmapFetcher, hasArticleBeenRead)
    }.invoke()

    companion object {

        fun showNotification(
                service: PublishingMessagingService,
                channel: String,
                message: String?,
                link: String?,
                image: Bitmap?) {
            // Elvis binds tighter than &&, so this is (message non-empty, else false) and (link
            // non-empty, else false); a null or empty value for either posts nothing.
            if (message?.isNotEmpty() ?: false && link?.isNotEmpty() ?: false) {
                // The id is drawn before the duplicate check, so a link skipped as already cached
                // still uses up one id.
                val notificationId = service.notificationIdGenerator.nextId()

                val exist = service.pushCache.hasUrl(link ?: "")
                if (!exist) {
                    service.pushNotificationTracker.trackPushShown(channel, message ?: "", link ?: "")
                    service.notificationManager.notify(
                            notificationId,
                            service.notificationWrapper.createNotification(channel, notificationId, message ?: "", link ?: "", image))

                    val notification = Notification(notificationId, link ?: "")
                    val oldId = service.pushCache.addNotification(notification)
                    // Any value other than -1 is taken as the id of an earlier notification and
                    // removed from the tray.
                    if (oldId != -1) {
                        service.notificationManager.cancel(oldId)
                    }
                }

            }
        }

    }

    override fun onCreate() {
        super.onCreate()

        notificationViewModel.notificationSubject.subscribe { notification ->
            if (notification != null) {
                showNotification(this, notification.channel, notification.message, notification.link, notification.image)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)

        val data = message?.data
        // A null message or an empty data map does nothing; absent keys reach the view model as
        // empty strings.
        if (data?.isNotEmpty() ?: false) {
            val notificationMessage = data?.get("message") ?: ""
            val link = data?.get("link") ?: ""
            val image = data?.get("image") ?: ""
            val channel = data?.get("channel") ?: ""

            notificationViewModel.onNotificationReceived(notificationMessage, link, image, channel)
        }
    }

}
