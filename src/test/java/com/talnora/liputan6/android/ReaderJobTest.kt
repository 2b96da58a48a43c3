/*
 * Runs the reading flows from the dashboard and from links through ArticleViewContainerActivity.
 * The tests check what the screens show, which activities their taps start and what the database
 * records. Readers are opened with an ACTION_VIEW intent for a portal link, and the open helper
 * returns only after the related-articles heading shows. The current page is found by asking the
 * pager's adapter for the fragment at the current index, and read state and history are queried
 * straight from the SQLite tables. The last test works on ArticleStorageImpl directly, checking
 * how related lists and shared tags are stored.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.text.Spanned
import android.view.View
import android.view.Window
import android.widget.GridView
import android.widget.TextView
import com.google.android.gms.analytics.Tracker
import com.talnora.bola.android.R
import com.talnora.liputan6.android.adapter.storage.ArticleStorageImpl
import com.talnora.liputan6.android.database.DatabaseHelper
import com.talnora.liputan6.android.etc.ClickSpan
import com.talnora.liputan6.android.ui.article.activity.DashboardActivity
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import com.talnora.liputan6.android.ui.widgets.VideoItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Reading articles: pages, body, swipe, photos, links, read state and history. */
@RunWith(RobolectricTestRunner::class)
class ReaderJobTest {

    @Test
    fun readsATopStorySwipesOnAndBackReturnsToTheList() {
        AppRun.server
        val app = RuntimeEnvironment.getApplication()
        // Starting from the launch intent goes through the splash, whose next started intent
        // builds the dashboard with a controller, so the dashboard can be stopped and restarted
        // later.
        val splash = AppRun.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        assertTrue(AppRun.settle(8000) { AppRun.texts(dashboard.get()).contains(TITLE_1001) })
        // 1005 is not on the list at first; the end of this test expects it there after the reader
        // has paged to it.
        assertTrue(!AppRun.texts(dashboard.get()).contains(TITLE_1005))
        AppRun.tap(dashboard.get().window.decorView, TITLE_1001)
        // Pausing and stopping the dashboard as the reader opens lets the later restart run it
        // through start and resume again.
        dashboard.pause().stop()
        val reader = AppRun.start(shadowOf(dashboard.get()).nextStartedActivity)
        // The test waits for the comment text before collecting all the texts on the page.
        assertTrue(AppRun.settle(5000) { AppRun.texts(reader).contains("Jane_Roe: Mantap, Garuda!") })
        val texts = AppRun.texts(reader)
        for (shown in listOf(TITLE_1001, "Dimas Prakoso", "Para pemain merayakan gol kedua", "Kami bermain sebagai satu tim malam ini.",
                        "Evan Dimas Siap Jadi Motor Lini Tengah Garuda", "timnas.official", "Tweet 806467523418734592", "Piala AFF"))
            assertTrue("$shown in $texts", texts.contains(shown))

        // in-text links: a tag link opens the tag list, an article link that article
        val body = AppRun.find(reader.window.decorView, "Pelatih memuji kerja keras para pemain. Baca profil lengkap " +
                "Timnas Indonesia dan ulasan daftar pemain yang dibawa ke turnamen.")!!
        // Each ClickSpan in the body is clicked in order and mapped to the short class name of the
        // activity it started: a tag link first, then an article link.
        val links = (body.text as Spanned).getSpans(0, body.text.length, ClickSpan::class.java)
        assertEquals(listOf("TagResultActivity", "ArticleViewContainerActivity"), links.map {
            it.onClick(body); shadowOf(reader).nextStartedActivity.component!!.shortClassName.substringAfterLast('.') })
        // an inline image opens the photo gallery on it, a video embed the video screen
        reader.findViewById<View>(R.id.photo).performClick()
        val gallery = shadowOf(reader).nextStartedActivity
        assertEquals("PhotoViewContainerActivity", gallery.component!!.className.substringAfterLast('.'))
        // The gallery opens with image position 1 in its extras.
        assertEquals(1, gallery.getIntExtra("com.talnora.liputan6.android.bundle_key_image_position", 0))
        findViews(reader.window.decorView, VideoItemView::class.java)[0].performClick()
        // The video embed starts an activity whose bkevi extra is 101.
        assertEquals(101, shadowOf(reader).nextStartedActivity.getIntExtra("bkevi", 0))
        // a tag chip opens that tag's list
        AppRun.tap(reader.findViewById(R.id.tagList), "Piala AFF")
        assertEquals("piala-aff", shadowOf(reader).nextStartedActivity.getStringExtra("com.talnora.liputan6.android.bundle_tag_slug"))

        // swipe to the next article, step on with the next strip, then swipe further
        val pager = reader.findViewById<ViewPager>(R.id.article_view_view_pager)
        // The visited pages are 0, 1, 2 and 4, and only four ids are marked read and stored in
        // history, so the page the jump skipped is in neither.
        pager.currentItem = 1
        AppRun.settle(300)
        currentPage(reader).findViewById<View>(R.id.article_view_next).performClick()
        AppRun.settle(300)
        assertEquals("Persija Jakarta Kalahkan Persib Bandung dalam Laga Sengit", shownTitle(reader))
        pager.currentItem = 4
        assertTrue(AppRun.settle(3000) { read() == listOf(1001, 1002, 1003, 1005) })
        assertEquals(listOf(1001, 1002, 1003, 1005), history())

        // back: the list shows the article the reader was left on
        reader.onBackPressed()
        assertTrue(reader.isFinishing)
        // After back, the restarted dashboard shows the article the reader ended on.
        dashboard.restart().start().resume()
        assertTrue(AppRun.settle(2000) { AppRun.texts(dashboard.get()).contains(TITLE_1005) })
    }

    @Test
    fun linksOpenTheReaderFetchingTheArticleAndUpGoesToTheDashboard() {
        // an article not stored is fetched; its second page shows on "Continue reading"
        val requests = AppRun.server.requests().size
        val reader = open(1008)
        // 1008 is not stored yet, so opening it sends a GET for that id.
        assertTrue(AppRun.server.requests().drop(requests).any { it.toString().startsWith("GET /publishing/api/articles/id/1008") })
        assertEquals(TITLE_1008, shownTitle(reader))
        AppRun.tap(reader.window.decorView, "Continue reading")
        assertTrue(AppRun.texts(reader).contains("Tim medis memperkirakan ia absen enam pekan."))
        // Continue reading reveals the second page and then disappears.
        assertTrue(!AppRun.texts(reader).contains("Continue reading"))

        // a related article opens in place; back returns to the linked article, then leaves
        val related = reader.findViewById<GridView>(R.id.article_view_related_grid_view)
        assertTrue(AppRun.settle(3000) { related.childCount > 0 })
        val relatedTitle = related.getChildAt(0).findViewById<TextView>(R.id.article_related_title).text.toString()
        // A related item opens in the same reader, and back steps to the previous article instead
        // of finishing.
        related.performItemClick(related.getChildAt(0), 0, 0)
        assertTrue(AppRun.settle(4000) { shownTitle(reader) == relatedTitle })
        reader.onBackPressed()
        assertTrue(AppRun.settle(4000) { shownTitle(reader) == TITLE_1008 })
        assertTrue(!reader.isFinishing)
        // Up, sent as the home item, starts the dashboard.
        reader.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))
        assertEquals(DashboardActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)

        // a photo article: its gallery pages "N of M", and the first swipe is tracked
        val photo = open(1011)
        photo.findViewById<View>(R.id.article_image).performClick()
        val gallery = AppRun.start(shadowOf(photo).nextStartedActivity)
        assertTrue(AppRun.texts(gallery).containsAll(listOf("1 of 4", "Para pemain melakukan pemanasan.")))
        // Counting the hits before the swipe means only the hits the swipe sends are checked.
        val hits = Tracker.SENT_HITS.size
        gallery.findViewById<ViewPager>(R.id.photo_view_view_pager).currentItem = 1
        AppRun.settle(300)
        assertTrue(AppRun.texts(gallery).containsAll(listOf("3 of 4", "Kiper berlatih menghadapi penalti.")))
        assertTrue(Tracker.SENT_HITS.drop(hits).any { it["&ec"] == "Picture" && it["&ea"] == "Swipe" })

        // a video article: its image starts the player
        val video = open(1012)
        video.findViewById<View>(R.id.article_image).performClick()
        assertEquals(101, shadowOf(video).nextStartedActivity.getIntExtra("bkevi", 0))
    }

    @Test
    fun storedArticlesKeepEmptyRelatedListsAndTagsSharedWithOthers() {
        open(1001)
        open(1002)
        // The storage is built on the app's writable database, so it sees the articles the readers
        // just stored.
        val storage = ArticleStorageImpl(DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).writableDatabase)
        // an article the server gives no related articles reads back an empty list
        storage.updateRelatedArticleIds(1002, emptyList(), System.currentTimeMillis()).toBlocking().single()
        assertEquals(emptyList<Any>(), storage.getRelatedArticles(1002).toBlocking().single())
        // 1001 and 1002 share the tag "piala-aff"; 1002 saved without it leaves it on 1001
        val tags = { id: Long -> storage.getArticles(listOf(id)).toBlocking().single()[0].tags.map { it.slug } }
        assertTrue(tags(1001).contains("piala-aff"))
        val article = storage.getArticles(listOf(1002L)).toBlocking().single()[0]
        // 1002 is saved again without piala-aff, so its tags become only timnas-indonesia, while
        // 1001 keeps piala-aff.
        storage.saveArticles(listOf(article.copy(tags = article.tags.filter { it.slug != "piala-aff" }))).toBlocking().single()
        assertEquals(listOf("timnas-indonesia"), tags(1002))
        assertTrue(tags(1001).contains("piala-aff"))
    }

    private fun open(id: Int): Activity {
        // An ACTION_VIEW intent for a portal read link, sent straight to the reader; the path
        // segment after /read/ is the article id.
        val reader = AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/read/$id/x"))
                .setClass(RuntimeEnvironment.getApplication(), ArticleViewContainerActivity::class.java))
        // The related-articles heading shows that the page has loaded.
        assertTrue(AppRun.settle(5000) { AppRun.texts(reader).contains("Related articles") })
        return reader
    }

    /** The view of the page the reader's pager shows, and its title. */
    private fun currentPage(reader: Activity): View {
        val pager = reader.findViewById<ViewPager>(R.id.article_view_view_pager)
        // Asks the adapter for the item at the current index, casts it to a Fragment and uses that
        // fragment's view.
        return (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).view!!
    }

    private fun shownTitle(reader: Activity) = currentPage(reader).findViewById<TextView>(R.id.article_title).text.toString()

    private fun read() = ids("select _id from articles where readState = 1 order by _id")

    private fun history() = ids("select article_id from history_table order by article_id")

    private fun ids(sql: String): List<Int> {
        val cursor = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).readableDatabase.rawQuery(sql, null)
        // Collects the first column of each row until moveToNext returns false, and use closes the
        // cursor.
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
    }

    /**
     * Depth-first search that returns every view of the type; the children of a view that matches
     * are not searched.
     */
    private fun <T : View> findViews(root: View, type: Class<T>): List<T> =
            if (type.isInstance(root)) listOf(type.cast(root))
            else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findViews(g.getChildAt(it), type) } } ?: emptyList()

    companion object {
        const val TITLE_1001 = "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"
        const val TITLE_1005 = "Liverpool Tundukkan Manchester United di Anfield"
        const val TITLE_1008 = "Real Madrid Kehilangan Kapten karena Cedera Lutut"
    }
}
