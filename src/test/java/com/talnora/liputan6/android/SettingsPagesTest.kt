package com.talnora.liputan6.android

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.Preference
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.ui.webview.activity.WebViewFallbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The Settings screen and the pages it and the drawer open. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {

    @Test
    fun settingsRowsSwitchNotificationsCopyShareAndOpenTheEditorialPage() {
        val dashboard = AppRun.launch()
        AppRun.clickDrawerRow(dashboard, "Settings")
        val settings = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        val texts = AppRun.texts(settings)
        assertEquals(listOf("Settings", "App version"), texts.take(2))
        val deviceId = texts[texts.indexOf("Device ID") + 1]

        // Turning notifications off asks first: "No" keeps them on, "Yes" turns them off where the push code reads it.
        tap(settings, "Notifications")
        assertEquals("Turn off notifications?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(true, pushEnabled())
        tap(settings, "Notifications")
        answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals(false, pushEnabled())

        // Ten taps on the version copy the push token; the device id row copies the id.
        val clipboard = settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        repeat(9) { tap(settings, "App version") }
        assertFalse(clipboard.hasPrimaryClip())
        tap(settings, "App version")
        assertTrue(AppRun.settle(2000) { clipboard.hasPrimaryClip() })
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("standin-token-"))
        tap(settings, "Device ID")
        assertEquals(deviceId, clipboard.primaryClip!!.getItemAt(0).text)

        // Without the apps, sharing opens the web pages with the app's store link.
        val link = "http://play.google.com/store/apps/details?id=com.talnora.bola.android&utm_source=bola%20app&utm_medium=app%20share-"
        tap(settings, "Share via Twitter")
        assertEquals(link + "Twitter&utm_campaign=android", shadowOf(settings).nextStartedActivity.data!!.getQueryParameter("text"))
        tap(settings, "Share via Facebook")
        val sharer = shadowOf(settings).nextStartedActivity.data!!
        assertEquals("https://www.facebook.com/sharer/sharer.php", sharer.buildUpon().clearQuery().build().toString())
        assertEquals(link + "Facebook&utm_campaign=android", sharer.getQueryParameter("u"))

        // The editorial page: its URL in a WebView; a failed load shows the retry, which loads it again.
        tap(settings, "Editorial")
        val editorial = AppRun.start(shadowOf(settings).nextStartedActivity)
        val web = editorial.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.portal.example/redaksi", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).lastLoadedUrl)
        AppRun.settle(200)
        assertEquals(listOf("Editorial", "Failed to load", "Try again"), AppRun.texts(editorial))
        editorial.findViewById<View>(R.id.retry_button).performClick()
        AppRun.settle(200)
        assertEquals(listOf("Editorial"), AppRun.texts(editorial))
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun schedulePageShowsItsTitleAndUrlAndRetriesAfterAFailure() {
        // What the legacy drawer's schedule entry starts (nothing in the running app offers that entry).
        val app = RuntimeEnvironment.getApplication()
        val url = "http://schedule.example/movie-detail/news?token=" + app.getString(R.string.schedule_token)
        val page = AppRun.start(Intent(app, WebViewFallbackActivity::class.java)
                .putExtra("webview.key.title", "Jadwal").putExtra("webview.key.url", url))
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(listOf("Jadwal"), AppRun.texts(page))
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // A failed picture or script leaves the page; a failed page shows the retry, also once the blank page starts.
        shadowOf(web).webViewClient.onReceivedError(web, request(false), null)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onReceivedError(web, null, null)
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        assertEquals(listOf("Jadwal", "Failed to load", "Retry"), AppRun.texts(page))
        page.findViewById<View>(R.id.btnRetry).performClick()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("http://schedule.example/logo.png")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Taps the preference row titled [title], as the list does. */
    private fun tap(settings: Activity, title: String) {
        val list = settings.findViewById<ListView>(android.R.id.list)
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Preference).title == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        AppRun.settle(200)
    }

    private fun answer(button: Int) {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(button).performClick()
        AppRun.settle(200)
    }

    /** The notification setting as the push code reads it. */
    private fun pushEnabled(): Boolean? {
        var enabled: Boolean? = null
        getInteractorComponent().shouldReceiveNotification().shouldReceive().subscribe { enabled = it }
        AppRun.settle(1000) { enabled != null }
        return enabled
    }
}
