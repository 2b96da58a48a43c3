/*
 * Makes one server call fail, launches the dashboard, then reads back what each tracker recorded:
 * Analytics hits, Tag Manager data-layer pushes, AppsFlyer events and the ahoy requests the server
 * received. It goes on to open an article and run a search, and checks the screen names and events
 * each produces. The helpers filter lists that accumulate over the whole run, so the checks use
 * contains rather than exact lists.
 */
package com.talnora.liputan6.android

import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tagmanager.DataLayer
import com.talnora.bola.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screen views and events reach GA, GTM, AppsFlyer and Plenty; API errors are reported. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private val title = "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"

    /**
     * Keeps the screen-view hits ("&t" is "screenview") and returns their screen names from "&cd".
     */
    private fun screens() = Tracker.SENT_HITS.toList().filter { it["&t"] == "screenview" }.map { it["&cd"] }
    private fun gtmScreens() = DataLayer.PUSHED.toList().filter { it["event"] == "openScreen" }.map { it["screenName"] }
    private fun appsFlyer() = AppsFlyerLib.getInstance().trackedEvents.toList().map { it.name }
    /**
     * The ahoy event requests whose JSON body has the given name.
     */
    private fun ahoy(name: String) = AppRun.server.analytics().filter { it.path == "/ahoy/events" && it.json()["name"].asString == name }

    @Test
    fun screensAndEventsReachTheirProvidersAndAnApiErrorIsReported() {
        // The failure that the API::ERROR checks below expect, with response code "500".
        AppRun.server.failNext("/publishing/api/categories/417/trending_tags", 500)
        val dashboard = AppRun.launch()
        assertTrue(AppRun.settle(5000) { screens().contains("[Section] - Top Stories") && ahoy("API::ERROR").isNotEmpty() })
        assertTrue(gtmScreens().contains("[Section] - Top Stories"))
        assertTrue(appsFlyer().contains("launch"))

        // the failed call is reported with the request, the answer and the IP the look-up gave
        val error = ahoy("API::ERROR")[0]
        val properties = error.json()["properties"].asJsonObject
        assertEquals("500", properties["response_code"].asString)
        assertTrue(properties["request_api_url"].asString.endsWith("/publishing/api/categories/417/trending_tags"))
        assertEquals("127.0.0.1", properties["device"].asJsonObject["ip"].asString)
        val visit = AppRun.server.analytics().first { it.path == "/ahoy/visits" }
        assertEquals("app-android", visit.json()["platform"].asString)
        // The same non-empty visitor header on the visit, on this error and on the article read
        // below ties them all to one visitor.
        val visitor = error.header("Ahoy-visitor")
        assertTrue(visitor.isNotEmpty() && visit.header("Ahoy-visitor") == visitor)

        // opening an article: a screen view everywhere, an AppsFlyer content view, Plenty page view and read
        AppRun.tap(dashboard.window.decorView, title)
        AppRun.start(shadowOf(dashboard).nextStartedActivity)
        assertTrue(AppRun.settle(5000) { ahoy("PAGEVIEW").isNotEmpty() && ahoy("ARTICLE::READ").isNotEmpty() })
        assertTrue(screens().contains("[Article] - Indonesia - $title") && gtmScreens().contains("[Article] - Indonesia - $title"))
        assertTrue(appsFlyer().contains("af_content_view"))
        val read = ahoy("ARTICLE::READ")[0]
        assertEquals(visitor, read.header("Ahoy-visitor"))
        // Here properties is read as a string holding JSON, unlike the object read from the error
        // event.
        assertTrue(read.json()["properties"].asString.contains("\"source_id\":\"1001\""))

        // searching from the explore drawer
        dashboard.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END, false)
        val input = dashboard.findViewById<EditText>(R.id.search_input)
        input.setText("persija")
        // Triggers the search the way the keyboard's search key does; the page it starts is then
        // launched.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.start(shadowOf(dashboard).nextStartedActivity)
        // startsWith, since the screen name goes on after the query.
        assertTrue(AppRun.settle(5000) { screens().any { it!!.startsWith("Search - persija") } && appsFlyer().contains("af_search") })
    }
}
