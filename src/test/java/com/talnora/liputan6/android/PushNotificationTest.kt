/*
 * Exercises push registration and display through the app's Firebase services under Robolectric.
 * The instance-id service registers the device token with the server and subscribes to topics;
 * when registration fails, it sets a retry flag that the next launch acts on. A push is delivered
 * by starting PublishingMessagingService with the message fields as extras, and the resulting
 * notifications are read from the shadow NotificationManager. Their content, action and delete
 * intents are then fired to check the reader, the share intent, the stored push list, analytics
 * hits and delayed Plenty events, which a TestScheduler holds until time is advanced.
 */
package com.talnora.liputan6.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.preference.PreferenceManager
import com.google.android.gms.analytics.Tracker
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.talnora.liputan6.android.extension.createLinkIntent
import com.talnora.liputan6.android.service.PublishingInstanceIdService
import com.talnora.liputan6.android.service.PublishingMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/** Push token registration, a push shown as a notification, and its open, share and delete actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Fresco decodes into a reused bitmap, which the legacy graphics shadows don't do
class PushNotificationTest {

    /**
     * These are getters rather than stored values, so each read sees the current application,
     * preferences and notification list.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    private val link = "https://www.portal.example/read/1004/bali-united-puncaki-klasemen"
    private val title = "Bali United Puncaki Klasemen Sementara Liga 1"

    /** Delivers a push message as Firebase does: the service started with the message's data as extras. */
    private fun push(message: String, link: String, image: String = "") {
        val intent = Intent(app, PublishingMessagingService::class.java)
                .putExtra("message", message).putExtra("link", link).putExtra("channel", "Liga 1").putExtra("image", image)
        Robolectric.buildService(PublishingMessagingService::class.java, intent).create().startCommand(0, 1)
        // With no image the condition stays false, so settle just runs its 1000 ms; with an image
        // it waits up to 5000 ms for a notification to appear.
        AppRun.settle(if (image.isEmpty()) 1000 else 5000) { image.isNotEmpty() && notifications.isNotEmpty() }
    }

    /** The properties of the Plenty event [name] the analytics endpoint received, if any. */
    private fun plenty(name: String) = AppRun.server.analytics().map { it.json() }
            .firstOrNull { it.has("name") && it["name"].asString == name }?.get("properties")?.asString

    /**
     * Picks the Analytics hits that Tracker recorded with the Push Notification category and the
     * given action.
     */
    private fun pushHits(action: String) = Tracker.SENT_HITS.filter { it["&ec"] == "Push Notification" && it["&ea"] == action }

    @Test
    fun registersTheTokenShowsAPushAndItsActionsOpenShareAndDelete() {
        AppRun.launch()
        val token = FirebaseInstanceId.getInstance().token
        // the host hands the app its token; that registration fails, the next start retries it
        AppRun.server.failNext("/publishing/api/gcm_devices", 500)
        Robolectric.buildService(PublishingInstanceIdService::class.java).create().startCommand(0, 1)
        // The failed registration is recorded as push.should_retry in preferences, and the topic
        // subscriptions still happen.
        assertTrue(AppRun.settle(3000) { prefs.getBoolean("push.should_retry", false) })
        assertTrue(FirebaseMessaging.SUBSCRIBED_TOPICS.containsAll(listOf("app.global", "app.bola")))
        AppRun.launch()
        // Launching again retries the registration, and the server's device list then holds the
        // token with the app's version code.
        assertTrue(AppRun.settle(5000) { AppRun.server.devices().any { it["registration_id"] == token } })
        assertEquals("400402", AppRun.server.devices().first { it["registration_id"] == token }["app_version_code"])

        // a push shows once, with its image, whatever number of times its URL arrives
        push("Bali United di puncak", link, AppRun.server.baseUrl() + "/media/img/push-bali.png?w=320&h=160")
        push("Bali United di puncak", link)
        assertEquals(1, notifications.size)
        val notification = notifications[0]
        assertEquals("Bali United di puncak", shadowOf(notification).contentText)
        val picture = notification.extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE)!!
        // The picture is decoded at the size its URL asks for, 320 by 160.
        assertEquals(listOf(320, 160), listOf(picture.width, picture.height))
        // Both copies are received but only the first is shown, so Received counts 2 and Shown
        // counts 1.
        assertEquals(listOf(2, 1), listOf("Received", "Shown").map { pushHits(it).size })

        // open: the reader shows the article, tracked with the push's campaign
        notification.contentIntent.send()
        AppRun.settle(300)
        // The content intent starts the reader from the application context, and the test starts
        // it from that recorded intent.
        val reader = AppRun.start(shadowOf(app).nextStartedActivity)
        assertTrue(AppRun.settle(5000) { AppRun.texts(reader).contains(title) })
        // The screen hit ends with the article title and carries the PushNotif campaign.
        assertTrue(Tracker.SENT_HITS.any { it["&cd"]?.endsWith(" - $title") == true && it["&cn"] == "PushNotif" })

        // share and delete; their Plenty events go out after a delay of at most 30 s
        val delay = TestScheduler()
        // With computation work routed to the TestScheduler, the Plenty events wait until time is
        // advanced below; the hook is cleared once share and delete have run.
        RxJavaHooks.setOnComputationScheduler { delay }
        // The first action shares: it starts ACTION_SEND with the message and the link, tagged
        // with the push campaign's UTM parameters.
        notification.actions[0].actionIntent.send()
        AppRun.settle(300)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Bali United di puncak - $link?utm_source=App&utm_medium=Android&utm_campaign=PushNotif",
                share.getStringExtra(Intent.EXTRA_TEXT))
        notification.deleteIntent.send()
        AppRun.settle(300)
        RxJavaHooks.setOnComputationScheduler(null)
        // Deleting leaves the stored push list empty, and open, share and delete have each logged
        // exactly one hit.
        assertEquals("[]", prefs.getString("push_notification", null))
        listOf("Open", "Share", "Delete").forEach { assertEquals(it, 1, pushHits(it).size) }
        // 30 s is the longest the events wait, so advancing by that much releases both.
        delay.advanceTimeBy(30, TimeUnit.SECONDS)
        assertTrue(AppRun.settle(3000) { listOf("PUSH::SHARE", "PUSH::DELETE").all { plenty(it) != null } })
        // The delete event carries the device token as gcm_id.
        assertTrue(plenty("PUSH::DELETE")!!.contains("\"gcm_id\":\"$token\""))
    }

    @Test
    fun noPushIsShownWhenNotificationsAreOffOrTheArticleWasRead() {
        AppRun.server
        // commit writes the flag synchronously, so it is in place before the push arrives.
        prefs.edit().putBoolean("notifications", false).commit()
        push("Bali United di puncak", link)
        assertEquals(0, notifications.size)

        prefs.edit().putBoolean("notifications", true).commit()
        // Opening the article first marks it read, so a push for that link is dropped while a push
        // for another article is shown.
        val reader = AppRun.start(app.createLinkIntent(link)!!)
        assertTrue(AppRun.settle(5000) { AppRun.texts(reader).contains(title) })
        push("Bali United di puncak", link)
        assertEquals(0, notifications.size)
        push("Liverpool menang", "https://www.portal.example/read/1005/liverpool")
        assertEquals(1, notifications.size)
    }
}
