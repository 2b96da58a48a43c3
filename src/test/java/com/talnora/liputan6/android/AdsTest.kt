/*
 * Runs the whole app under Robolectric against AppRun.server and follows the ad units fetched at
 * start-up. It checks them in stored preferences, in the ad row of a search result list, in an
 * article's ad container, and in a full-screen interstitial controlled by remote config values.
 * adViewIn walks a view tree for the first ad view, and hits filters the analytics hits recorded
 * by Tracker. The After method resets the three config keys the test sets, so they do not carry
 * into later tests.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.analytics.Tracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import com.talnora.liputan6.android.ui.widget.AdContainerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

/** Ad units from the server, list and article ads, the interstitial. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @After
    fun resetRemoteConfig() {
        listOf("enable_interstitial_ad", "interstitial_ad", "enable_track_ad_success").forEach { FirebaseRemoteConfig.setStandInValue(it, null) }
    }

    /**
     * Depth-first search: the view itself is checked first, then each child in order, returning
     * the first BaseAdView found. The result is null for a null view or for a leaf that is not an
     * ad view.
     */
    private fun adViewIn(view: View?): BaseAdView? = when (view) {
        is BaseAdView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { adViewIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Keeps each recorded hit whose values contain every given string. toList copies SENT_HITS
     * first, so the filter runs on a snapshot.
     */
    private fun hits(vararg values: String) = Tracker.SENT_HITS.toList().filter { it.values.containsAll(values.toList()) }

    @Test
    fun adUnitsFromTheServerShowInListsArticlesAndTheInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Success tracking is switched on before launch, because the AD::LIST::SUCCESS check
        // further down depends on it.
        FirebaseRemoteConfig.setStandInValue("enable_track_ad_success", "true")
        val activity = AppRun.launch()

        // the ad units of the server are stored at start
        assertTrue(AppRun.settle(5000) { prefs.getString("article_read_ads", null) != null })
        // The ads endpoint must have been requested, tying the stored preferences to this run's
        // fetch.
        assertTrue(AppRun.server.requests().any { it.path == "/publishing/api/ads" })
        // Only containment of the channel's unit path is checked, not the stored string's format.
        assertTrue(prefs.getString("article_list_ads", "")!!.contains("/standin/bola/indonesia"))

        // a list of 15 results has its ad after the tenth row, with the list unit of the channel
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_item_explore))
        val input = activity.findViewById<EditText>(R.id.search_input)
        input.setText("di")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search screen is started explicitly from the intent the editor action queued.
        val search = AppRun.start(shadowOf(activity).nextStartedActivity)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        // Worked number: 15 search results plus one ad row give the 16 adapter items awaited here.
        assertTrue(AppRun.settle(5000) { list.adapter?.itemCount == 16 })
        // Position 10 is the eleventh item, right after the tenth result. Scrolling there makes
        // the RecyclerView bind it, so its holder exists.
        list.scrollToPosition(10)
        assertTrue(AppRun.settle(1000) { list.findViewHolderForAdapterPosition(10) != null })
        val slot = list.findViewHolderForAdapterPosition(10)!!.itemView as ViewGroup
        assertTrue(slot.getChildAt(0) is AdContainerView)
        // The list row carries the home unit while the article below carries a read unit, so
        // adUnitId tells the two placements apart.
        assertEquals("/standin/bola/home", adViewIn(slot)!!.adUnitId)
        // The ad row must show exactly one visible text.
        assertEquals(listOf("Ad"), AppRun.texts(slot))
        // the stand-in reported the ad loaded to the container's listener, which tracks it
        assertTrue(AppRun.settle(3000) { AppRun.server.analytics().any { it.body.contains("AD::LIST::SUCCESS") } })

        // an article from outside: its channel's read-ad unit; no interstitial while switched off
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/read/1001"))
                .setClass(app, ArticleViewContainerActivity::class.java)
        // A follow function returning true lets start chase any activity the article screen
        // starts; the class check below shows none was started.
        val article = AppRun.start(link) { true }
        assertEquals("ArticleViewContainerActivity", article.javaClass.simpleName)
        // The ad container fills asynchronously, so the test waits for an ad view to appear before
        // reading its unit.
        assertTrue(AppRun.settle(5000) { adViewIn(article.findViewById(R.id.adContainer)) != null })
        assertEquals("/standin/bola/indonesia-read", adViewIn(article.findViewById(R.id.adContainer))!!.adUnitId)

        // switched on and due: the interstitial shows its image, saves the time, opens its link, closes itself
        FirebaseRemoteConfig.setStandInValue("enable_interstitial_ad", "true")
        // The JSON gives an image served by AppRun.server and the link a tap opens. The test never
        // reads the interval directly.
        FirebaseRemoteConfig.setStandInValue("interstitial_ad", """{"interval":5,"source":"${AppRun.server.baseUrl()}/media/img/promo.png","destination":"https://www.portal.example/read/1002"}""")
        // Impressions are counted beforehand so the later check can require exactly one more,
        // whatever earlier steps recorded.
        val shown = hits("Interstitial", "Impression").size
        // The same link now lands on InterstitialAdActivity, with only the two config values
        // changed since the previous start.
        val ad: Activity = AppRun.start(link) { true }
        assertEquals("InterstitialAdActivity", ad.javaClass.simpleName)
        // The stored time must fall within the last minute, which ties it to this show.
        assertTrue(AppRun.settle(2000) { prefs.getLong("last_open_interstitial_ad", 0) > System.currentTimeMillis() - 60000 })
        val image = ad.findViewById<SimpleDraweeView>(R.id.ad_image)
        assertTrue(image.controller.toString().contains("/media/img/promo.png"))
        image.performClick()
        // A tap starts an activity whose data is the configured destination.
        assertEquals("https://www.portal.example/read/1002", shadowOf(ad).nextStartedActivity.dataString)
        assertTrue(AppRun.settle(2000) {
            hits("Interstitial", "Impression").size == shown + 1 && hits("Interstitial", "Click", "https://www.portal.example/read/1002").isNotEmpty()
        })
        // Looper time is advanced in two steps to bracket the close: the ad is still open after 4
        // seconds and finishing after 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(ad.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ad.isFinishing)

        // within its interval it is not shown again
        assertEquals("ArticleViewContainerActivity", AppRun.start(link) { true }.javaClass.simpleName)
    }
}
