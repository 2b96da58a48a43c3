/*
 * Opens article 1001 by deep link in the reader activity, presses each button of its share bar in
 * turn, and checks what each press produced: a started intent, a toast or the clipboard text.
 * Every link except the chooser's carries utm parameters that name the platform, as built by
 * tracked. The WhatsApp case depends on order: the first press runs with no such package, then
 * install adds one to the package manager for the rest of the run. At the end the SHARE events the
 * analytics endpoint received after the article loaded must list the platforms in press order.
 */
package com.talnora.liputan6.android

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/** Sharing an article from its share bar; the share tracker records each platform. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {

    @Test
    fun theShareBarSharesTheArticleLinkAndTracksThePlatform() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.server
        // The explicit class sends the VIEW intent straight to the reader; the id 1001 in the path
        // is the article whose slug LINK ends with.
        val reader = AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/read/1001"))
                .setClass(app, ArticleViewContainerActivity::class.java))
        // The "Related articles" text is taken as the sign that the article page has rendered.
        assertTrue(AppRun.settle(5000) { AppRun.texts(reader).contains("Related articles") })
        // Counting the analytics requests now lets shared skip every event sent while the article
        // opened, so only the share presses are compared.
        val analytics = AppRun.server.analytics().size
        // Returns null when the press starts no activity, as for WhatsApp before it is installed.
        fun share(button: Int): Intent? {
            reader.findViewById<View>(button).performClick()
            AppRun.settle(200)
            return shadowOf(reader).nextStartedActivity
        }

        // no Facebook app: Facebook's sharer link in the browser
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + URLEncoder.encode(tracked("Facebook"), "UTF-8"),
                share(R.id.shareFacebook)!!.dataString)
        // WhatsApp missing: the message; installed: the link goes to it
        share(R.id.shareWhatsApp)
        assertEquals("The application is not installed", ShadowToast.getTextOfLatestToast())
        // Registers the package together with an activity that accepts plain-text ACTION_SEND, so
        // the app's share intent can resolve to it.
        install("com.whatsapp")
        val whatsApp = share(R.id.shareWhatsApp)!!
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertEquals("$TITLE - " + tracked("WhatsApp"), whatsApp.getStringExtra(Intent.EXTRA_TEXT))
        // the link copied; other apps through the chooser
        share(R.id.shareLink)
        assertEquals(tracked("CopyLink"), (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        val other = share(R.id.shareOther)!!
        assertEquals(Intent.ACTION_CHOOSER, other.action)
        // The chooser's inner intent carries the bare LINK, without utm parameters.
        assertEquals("$TITLE - $LINK", other.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // WhatsApp appears twice because the press without the app installed is also tracked;
        // shareOther is tracked as "More".
        val platforms = listOf("Facebook", "WhatsApp", "WhatsApp", "CopyLink", "More")
        // The list must match exactly, so an extra, missing or reordered event fails the test.
        assertTrue(AppRun.settle(3000) { shared(analytics) == platforms })
    }

    /**
     * The medium names the platform, e.g. "CopyLink" gives
     * LINK?utm_source=App&utm_medium=CopyLink&utm_campaign=Share.
     */
    private fun tracked(medium: String) = "$LINK?utm_source=App&utm_medium=$medium&utm_campaign=Share"

    /** The platforms of the SHARE events the analytics endpoint received after the first [from]. */
    private fun shared(from: Int) = AppRun.server.analytics().drop(from).map { it.toString() }.filter { it.contains("\"SHARE\"") }
            .map { Regex("share_platform\\\\\":\\\\\"(\\w+)").find(it)!!.groupValues[1] }

    /**
     * Works on Robolectric's shadow package manager; for "com.whatsapp" the component is
     * "com.whatsapp.Share", with a filter for ACTION_SEND, the default category and text/plain.
     */
    private fun install(packageName: String) {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
        val component = ComponentName(packageName, "$packageName.Share")
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
    }

    companion object {
        /**
         * TITLE and LINK have to match what the server returns for article 1001.
         */
        const val TITLE = "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"
        const val LINK = "https://www.portal.example/read/1001/timnas-indonesia-menang-2-0-atas-vietnam-di-stadion-utama"
    }
}
