/*
 * Drives the dashboard's right-hand explore drawer through one long test. It runs a search from
 * the drawer, follows the suggestion into the results and the reader, and checks the recent-search
 * list. It then opens a trending tag's result list, its smart topic screen, and finally the
 * trending tags of another channel. Each step starts the intent the previous activity recorded
 * with shadowOf(...).nextStartedActivity and AppRun.start. Later steps reuse the dashboard,
 * search, tag and topic activities that are still alive, so the steps must run in this order. Read
 * flags are checked straight in the app's database.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.database.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Explore drawer, search with suggestion and recent searches, trending tag results, smart topic. */
@RunWith(RobolectricTestRunner::class)
class ExploreJobTest {

    /**
     * Title of the article the corrected search leads to; the tag link's page at the end must list
     * it too.
     */
    private val persija = "Persija Jakarta Kalahkan Persib Bandung dalam Laga Sengit"

    @Test
    fun searchRecentSearchesTrendingTagAndSmartTopicFromTheExploreDrawer() {
        val dashboard = AppRun.launch()
        dashboard.onOptionsItemSelected(RoboMenuItem(R.id.menu_item_explore))
        // the drawer's slide runs on frames Robolectric does not draw: let it end where it goes
        dashboard.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END, false)
        val explore = dashboard.findViewById<View>(R.id.explore_right_drawer)
        // Waits up to 8 s for the drawer's trending tags to load, since the tag step later taps
        // one of them.
        waitFor(explore, 8000) { AppRun.texts(explore).containsAll(listOf("Trending tags", "Timnas Indonesia")) }

        // a misspelt search shows "did you mean", whose tap searches the suggestion
        submit(explore.findViewById(R.id.search_input), "Persjia")
        // The submitted search was started from the dashboard, so its intent is taken from the
        // dashboard's shadow and brought up with AppRun.start.
        val search = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        val suggestion = search.findViewById<TextView>(R.id.search_result_suggestion)
        // The suggestion view may be missing or hidden until results arrive, hence the null-safe
        // check. The span looked up next covers characters 0 to 7, the whole seven-letter
        // suggestion.
        waitFor(search, 5000) { suggestion?.isShown == true && suggestion.text.toString() == "persija" }
        (suggestion.text as Spanned).getSpans(0, 7, ClickableSpan::class.java)[0].onClick(suggestion)
        val box = search.findViewById<EditText>(R.id.searchInput)
        // All three must hold together: the box now holds the suggestion, the expected article is
        // listed, and the suggestion row is no longer shown.
        waitFor(search, 5000) { box.text.toString() == "persija" && AppRun.texts(search).contains(persija) && search.findViewById<View>(R.id.search_result_suggestion)?.isShown != true }
        AppRun.tap(search.window.decorView, persija)
        // Tapping a result starts the reader from the search activity, not from the dashboard.
        val reader = AppRun.start(shadowOf(search).nextStartedActivity)
        waitFor(reader, 5000) { AppRun.texts(reader).contains(persija) }

        // saving a search's results keeps the stored read state of an article already read
        waitFor(reader, 5000) { isRead(1003) }
        // The search activity is still alive behind the reader, so its box is reused for the
        // second search.
        submit(box, "Persib")
        val loading = search.findViewById<SwipeRefreshLayout>(R.id.searchResultList)
        // Waits for the request carrying the new keyword and for the list's refresh spinner to
        // stop. This makes sure the results were handled before the read flag is checked.
        waitFor(search, 5000) { AppRun.server.requests().any { it.query.orEmpty().contains("q=Persib") } && !loading.isRefreshing }
        assertTrue(isRead(1003))

        // no result shows the empty state; each search is kept, the newest five first
        for (keyword in listOf("qwxyz", "a1", "b2")) {
            // None of these keywords has results; each is still expected among the recent
            // searches.
            submit(box, keyword)
            waitFor(search, 5000) { AppRun.texts(search).contains("No articles found") }
        }
        // The pause and resume pair on the dashboard is what the next wait relies on to see the
        // updated recent list.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dashboard); callActivityOnResume(dashboard) }
        // Five searches were made above, so the expected list is their reverse order.
        waitFor(explore, 3000) { recent(explore) == listOf("b2", "a1", "qwxyz", "Persib", "persija") }
        (AppRun.find(explore, "qwxyz")!!.parent as View).findViewById<View>(R.id.btn_clear).performClick()
        // Removing one entry keeps the other four in the same order.
        waitFor(explore, 3000) { recent(explore) == listOf("b2", "a1", "Persib", "persija") }
        AppRun.tap(explore, "persija")
        // The tapped recent entry is passed on as the bundle_search_query extra of the next
        // started activity.
        assertEquals("persija", shadowOf(dashboard).nextStartedActivity.getStringExtra("com.talnora.liputan6.android.bundle_search_query"))

        // a trending tag lists its articles under its smart topic, loads more at the end, opens the reader
        AppRun.tap(explore, "Timnas Indonesia")
        // The drawer belongs to the dashboard, so the tag screen's intent is taken from the
        // dashboard.
        val tag = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        val first = "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"
        // "Tim" is the smart topic header's text above the articles; it is tapped later to open
        // the topic.
        waitFor(tag, 5000) { AppRun.texts(tag).containsAll(listOf("# Timnas Indonesia", "Tim", first)) }
        val list = tag.findViewById<RecyclerView>(R.id.article_list_recycler_view)
        // Scrolling to the last item must request the next page, which the following wait sees as
        // a request to the tag's API path.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(tag, 3000) { AppRun.server.requests().any { it.path.contains("/api/tags/timnas-indonesia") } }
        val last = "Timnas U-19 Jalani Uji Coba Melawan Jepang"
        AppRun.tap(tag.window.decorView, last)
        val read = AppRun.start(shadowOf(tag).nextStartedActivity)
        waitFor(read, 5000) { AppRun.texts(read).contains(last) }

        // the topic header opens the smart topic: text, image (gallery), video (player), articles
        list.scrollToPosition(0)
        // Lets the scroll back to the top lay out before the header is tapped.
        AppRun.settle(300)
        AppRun.tap(tag.window.decorView, "Tim")
        val topic = AppRun.start(shadowOf(tag).nextStartedActivity)
        waitFor(topic, 5000) { AppRun.texts(topic).containsAll(listOf("# Timnas Indonesia", "Profil")) }
        val elements = topic.findViewById<RecyclerView>(R.id.recycler_view)
        // seen gathers every element's texts. started gathers the intents of clicked image and
        // video elements, in list order. tagLink remembers a text element and its spans for the
        // final step.
        val seen = ArrayList<String>()
        val started = ArrayList<Intent>()
        var tagLink: Pair<TextView, Spanned>? = null
        // Each position is scrolled into view and given 50 ms to bind; a position whose view
        // holder is still missing is skipped rather than failing.
        for (position in 0 until elements.adapter!!.itemCount) {
            elements.scrollToPosition(position)
            AppRun.settle(50)
            val item = elements.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            seen += AppRun.texts(item)
            // Only elements with an image or video view are clicked. The order of started
            // therefore follows the list, and the assertion on the gallery then the player depends
            // on that order.
            if (item.findViewById<View>(R.id.image) != null || item.findViewById<View>(R.id.video_image) != null) {
                item.performClick()
                AppRun.settle(200)
                started += shadowOf(topic).nextStartedActivity
            }
            // Keeps the text element that mentions the linked tag; if several match, the last one
            // wins.
            item.findViewById<TextView>(R.id.smartTagTextContent)?.takeIf { it.text.contains("Persija") }?.let { tagLink = it to it.text as Spanned }
        }
        assertTrue(seen.toString(), seen.containsAll(listOf("Perjalanan di Piala AFF", "Prestasi")))
        assertEquals(listOf("PhotoViewContainerActivity", "VideoViewActivity"), started.map { it.component!!.shortClassName.substringAfterLast('.') })
        assertEquals(101, started[1].getIntExtra("bkevi", -1))
        // Both started intents are brought up; the gallery must show its caption.
        val gallery = AppRun.start(started[0])
        waitFor(gallery, 3000) { AppRun.texts(gallery).contains("Skuad Garuda berfoto bersama") }
        AppRun.start(started[1])

        // the text's tag link opens that tag's results
        val (view, text) = tagLink!!
        text.getSpans(0, text.length, ClickableSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "Persija" }.onClick(view)
        // The span's click starts the tag screen from the topic activity.
        val linked = AppRun.start(shadowOf(topic).nextStartedActivity)
        waitFor(linked, 5000) { AppRun.texts(linked).containsAll(listOf("# Persija", persija)) }

        // another channel's trending tags follow the channel picked in the menu
        AppRun.clickDrawerRow(dashboard, "Inggris")
        // Reopens the drawer without animation, as at the start, so the channel's trending tags
        // can be read.
        dashboard.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END, false)
        // The old tag must also be gone, so a drawer still showing the previous channel's tags
        // fails the wait.
        waitFor(explore, 5000) { AppRun.texts(explore).contains("Liga Inggris") && !AppRun.texts(explore).contains("Timnas Indonesia") }
    }

    /**
     * Hands the condition to AppRun.settle and throws an AssertionError with the root's texts when
     * it returns false. root must be an Activity or a View; any other type fails the cast.
     */
    private fun waitFor(root: Any, ms: Long, done: () -> Boolean) {
        if (!AppRun.settle(ms, done)) throw AssertionError("screen: " + if (root is Activity) AppRun.texts(root) else AppRun.texts(root as View))
    }

    /**
     * Reads readState for the given _id; a missing row counts as unread, and only the value 1
     * counts as read. use closes the cursor either way.
     */
    private fun isRead(id: Int) = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).readableDatabase
            .rawQuery("SELECT readState FROM articles WHERE _id = ?", arrayOf(id.toString())).use { it.moveToFirst() && it.getInt(0) == 1 }

    /**
     * Fires the IME search action on the field, then settles 300 ms so the search it triggers has
     * started before the caller checks.
     */
    private fun submit(input: EditText, keyword: String) {
        input.setText(keyword)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle(300)
    }

    /**
     * Recent entries are the texts between the "Recent search" and "Trending tags" headings, minus
     * each row's "Remove" label. Both headings must be on screen for the range to be right.
     */
    private fun recent(explore: View): List<String> {
        val texts = AppRun.texts(explore)
        return texts.subList(texts.indexOf("Recent search") + 1, texts.indexOf("Trending tags")).filter { it != "Remove" }
    }
}
