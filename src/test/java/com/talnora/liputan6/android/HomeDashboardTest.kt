/*
 * Launches the dashboard with a launch counter and FirebaseRemoteConfig values set beforehand, and
 * checks what the screens do with them. It covers the top stories list and breaking news banner,
 * refresh and paging requests, drawer rows and tabs, the explore drawer, the offline notice, and
 * the rate and update dialogs. Server traffic is checked through AppRun.server's recorded
 * requests, filtered by path suffix. resetRemoteConfig runs after each test so remote config
 * values set in one test do not carry over. The first test walks everything in one order, because
 * the dialogs it checks last were already shown at launch.
 */
package com.talnora.liputan6.android

import android.app.AlertDialog
import android.app.DialogFragment
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.article.activity.DashboardActivity
import com.talnora.liputan6.android.ui.article.fragment.TopStoriesTabFragment
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenuAdapter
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

/** The dashboard from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    /**
     * The tests set and read app_opened_counter in the default shared preferences.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun resetRemoteConfig() {
        // Lists every remote config key either test sets, so each one is cleared after every test.
        listOf("enable_breaking_news", "breaking_news", "version_warning", "message_warning", "version_force", "message_force")
                .forEach { FirebaseRemoteConfig.setStandInValue(it, null) }
    }

    /**
     * Requests whose path ends with the suffix, in the order the server recorded them.
     */
    private fun requests(path: String) = AppRun.server.requests().filter { it.path.endsWith(path) }

    /**
     * Waits up to 500 ms for the row's view holder after scrolling, since a row that is not bound
     * has none. The !! fails the test if the row never binds.
     */
    private fun clickRow(list: RecyclerView, index: Int) {
        list.scrollToPosition(index)
        AppRun.settle(500) { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppRun.settle(500)
    }

    /**
     * Finds a platform DialogFragment by tag and returns its AlertDialog, or null when no fragment
     * has that tag.
     */
    private fun dialog(activity: DashboardActivity, tag: String) =
            (activity.fragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog as AlertDialog?

    @Test
    fun topStoriesPagingDrawerTabsNoticesAndPrompts() {
        // A stored count of 4 makes this launch the fifth, which the rate dialog step at the end
        // relies on.
        prefs.edit().putInt("app_opened_counter", 4).commit()
        FirebaseRemoteConfig.setStandInValue("enable_breaking_news", "true")
        FirebaseRemoteConfig.setStandInValue("breaking_news",
                """[{"title":"Garuda melaju ke final","url":"https://www.portal.example/read/1002","topic":"Piala AFF"}]""")
        // The warning version and message set here are what the update dialog at the end is
        // checked against.
        FirebaseRemoteConfig.setStandInValue("version_warning", "400500")
        FirebaseRemoteConfig.setStandInValue("message_warning", "Versi 4.5 sudah tersedia")

        val activity = AppRun.launch() as DashboardActivity
        val top = activity.supportFragmentManager.fragments.filterIsInstance<TopStoriesTabFragment>().single()
        val swipe = top.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeList)
        val list = swipe.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for exactly 15 rows, the first page, before anything scrolls.
        assertTrue(AppRun.settle(8000) { (list.adapter?.itemCount ?: 0) == 15 })
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val row = AppRun.texts(first)
        // The first two texts are the channel label and the title; the third is a relative time
        // ending in "minutes ago".
        assertEquals(listOf("INDONESIA", "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"), row.take(2))
        assertTrue(row[2].endsWith("minutes ago"))
        assertTrue(first.findViewById<SimpleDraweeView>(R.id.article_image).controller.toString().contains("/media/img/a1001.png"))
        val banner = top.view!!.findViewById<View>(R.id.llHeadline)
        // The banner shows the configured item's topic, then its title.
        assertEquals(listOf("Piala AFF", "Garuda melaju ke final"), AppRun.texts(banner))

        // pull to refresh fetches again; the end of the list pages back by `before`
        val fetches = requests("/417/promoted_articles").size
        // The refresh listener is read from the widget's non-public field by reflection and called
        // directly, without a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppRun.settle(4000) { requests("/417/promoted_articles").size == fetches + 1 && !swipe.isRefreshing })
        // Scrolls to the last of the 15 rows, then past it, so the end of the list is reached.
        list.scrollToPosition(14)
        AppRun.settle(300)
        list.scrollBy(0, 10000)
        // while the end stays on screen further pages may follow, each from further back
        assertTrue(AppRun.settle(4000) { list.adapter!!.itemCount >= 25 })
        // Takes each paging request's before value. Equality with its distinct, descending form
        // means strictly decreasing with no repeats: 1700 then 1500 passes, while 1500 then 1700,
        // or 1700 twice, fails.
        val befores = requests("/api/articles/417").map { it.query.substringAfter("before=").substringBefore('&').trim().toLong() }
        assertEquals(befores.distinct().sortedDescending(), befores)

        // a row and the banner open their articles
        clickRow(list, 0)
        // Row 0 must open the article view with its article id 1001 as an extra.
        val article = shadowOf(activity).nextStartedActivity
        assertEquals("ArticleViewContainerActivity", article.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(1001, article.getIntExtra("com.talnora.liputan6.android.bundle_key_current_article_id", 0))
        banner.performClick()
        assertEquals("https://www.portal.example/read/1002", shadowOf(activity).nextStartedActivity.dataString)

        // the drawer: one row per stored category; a channel shows under its name and icon
        val drawer = activity.findViewById<RecyclerView>(R.id.menu_list_recycler_view)
        // The drawer adapter's names, section headers included, must match exactly and in order.
        val items = (drawer.adapter as DrawerMenuAdapter).items
        assertEquals(listOf("Login", "Home", "Live", "Top Stories", "History", "Channel", "Indonesia", "Inggris", "Eropa",
                "Raket", "Foto", "Video", "Network", "Liputan6", "Bintang", "Vidio", "Lakupon", "HT Club", "Karir",
                "Bukalapak", "Rumah", "Tools", "Settings"), items.map { it.name })
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // With a channel picked, noConnectionView must be gone and connectionContainer shown; Top
        // Stories expects the reverse.
        val tabs = activity.findViewById<View>(R.id.noConnectionView)
        val header = activity.findViewById<View>(R.id.connectionContainer)
        clickRow(drawer, items.indexOfFirst { it.name == "Indonesia" })
        val channelList = activity.supportFragmentManager.fragments.filterIsInstance<TopStoriesTabFragment>().single()
                .view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // the channel's rows carry no channel label
        assertTrue(AppRun.settle(4000) {
            // The channel's feed must come from its own category path exactly once. Its first
            // row's first text must be the title, so no channel label comes before it.
            requests("/2/promoted_articles").size == 1 && channelList.findViewHolderForAdapterPosition(0)
                    ?.let { AppRun.texts(it.itemView).first() } == "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"
        })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(tabs.visibility, header.visibility))
        assertEquals("Indonesia", activity.findViewById<TextView>(R.id.channelNameText).text.toString())
        assertTrue(activity.findViewById<SimpleDraweeView>(R.id.channelImageView).controller.toString().contains("category-2.png"))
        clickRow(drawer, items.indexOfFirst { it.name == "Top Stories" })
        assertEquals(listOf(View.VISIBLE, View.GONE, 1), listOf(tabs.visibility, header.visibility, pager.currentItem))
        assertTrue(activity.findViewById<View>(R.id.topStoriesTab).isSelected)
        // Live maps to page 0 and Top Stories to page 1. Both a tab click and a direct page change
        // must move the selected tab.
        clickRow(drawer, items.indexOfFirst { it.name == "Live" })
        assertEquals(0, pager.currentItem)
        assertTrue(activity.findViewById<View>(R.id.liveTab).isSelected)
        activity.findViewById<View>(R.id.topStoriesTab).performClick()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        AppRun.settle(300)
        assertTrue(activity.findViewById<View>(R.id.liveTab).isSelected)
        clickRow(drawer, items.indexOfFirst { it.name == "Liputan6" })
        val site = shadowOf(activity).nextStartedActivity
        // This drawer row opens an external VIEW intent for the configured domain string.
        assertEquals(Intent.ACTION_VIEW to activity.getString(R.string.domain_liputan6), site.action to site.dataString)

        // the explore item opens the right drawer (its slide runs frame by frame)
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Each of the 50 rounds advances the main looper 20 ms and steps the drawer's scroll,
        // about one second of slide in all.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_item_explore))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            drawerLayout.computeScroll()
        }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.END))

        // offline notice while the network-state receiver reports no connection
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Keeps the current network info so it can be restored after the offline check.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.settle(500)
        assertTrue(AppRun.texts(activity).contains(activity.getString(R.string.no_connection)))
        connectivity.setActiveNetworkInfo(network)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.settle(500)
        assertFalse(AppRun.texts(activity).contains(activity.getString(R.string.no_connection)))

        // the fifth launch asks for a rating; the release's newer version asks for an update
        dialog(activity, "RateDialog")!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.settle(300)
        // Rating from the dialog sets the counter to -1 and opens the store listing.
        assertEquals(-1, prefs.getInt("app_opened_counter", 0))
        assertEquals("market://details?id=com.talnora.bola.android", shadowOf(activity).nextStartedActivity.dataString)
        val update = dialog(activity, "VersionUpdateDialog")!!
        assertEquals("Versi 4.5 sudah tersedia", shadowOf(update).message.toString())
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.settle(300)
        assertEquals("market://details?id=com.talnora.bola.android", shadowOf(activity).nextStartedActivity.dataString)
        // Accepting the update also finishes the dashboard.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterKeepsTheRateCountAndAForcedUpdateCannotBeSkipped() {
        // The counter after Later is expected at 10, one launch past the stored 9.
        prefs.edit().putInt("app_opened_counter", 9).commit()
        FirebaseRemoteConfig.setStandInValue("version_force", "400500")
        FirebaseRemoteConfig.setStandInValue("message_force", "Versi ini tidak didukung lagi")
        FirebaseRemoteConfig.setStandInValue("version_warning", "400500")

        val activity = AppRun.launch() as DashboardActivity
        // Waits up to 4 s for the update dialog to exist before either dialog is used.
        assertTrue(AppRun.settle(4000) { dialog(activity, "VersionUpdateDialog") != null })
        dialog(activity, "RateDialog")!!.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        AppRun.settle(300)
        assertEquals(10, prefs.getInt("app_opened_counter", 0))
        // With both force and warning versions set, the dialog under this tag must carry the force
        // message and must not be cancelable.
        val force = activity.fragmentManager.findFragmentByTag("VersionUpdateDialog") as DialogFragment
        assertEquals("Versi ini tidak didukung lagi", shadowOf(force.dialog as AlertDialog).message.toString())
        assertFalse(force.isCancelable)
        (force.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppRun.settle(300)
        // The negative button of the forced dialog finishes the dashboard.
        assertTrue(activity.isFinishing)
    }
}
