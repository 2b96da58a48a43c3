package com.talnora.liputan6.android.reader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.AppRun
import com.talnora.liputan6.android.database.DatabaseHelper
import com.talnora.liputan6.android.etc.ClickSpan
import com.talnora.liputan6.android.ui.article.activity.DashboardActivity
import com.talnora.liputan6.android.ui.widgets.SeeAlsoView
import com.talnora.liputan6.android.ui.widgets.VideoItemView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReaderExploreTest {
    fun <T : View> all(v: View, c: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(x: View) { if (c.isInstance(x)) out += c.cast(x); if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
        walk(v); return out
    }
    fun started(a: Activity): Intent? { AppRun.settle(300); return shadowOf(a).nextStartedActivity }
    fun db(sql: String): List<String> {
        val c = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).readableDatabase.rawQuery(sql, null)
        val out = ArrayList<String>()
        while (c.moveToNext()) out += (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" }
        c.close(); return out
    }

    class Spy { @org.greenrobot.eventbus.Subscribe fun on(e: com.talnora.liputan6.android.events.BusEvents.OnTrackArticleOpened) { println("== event " + e.index + " " + e.articleId); Thread.dumpStack() } }
    @Test
    fun explore() {
        org.greenrobot.eventbus.EventBus.getDefault().register(Spy())
        AppRun.server
        val app = RuntimeEnvironment.getApplication()
        val splash = AppRun.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        AppRun.settle(1500) { shadowOf(splash).peekNextStartedActivity() != null }
        val dashCtl = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val dash = dashCtl.get()
        AppRun.settle(8000) { AppRun.texts(dash).contains("Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama") }
        val list = dash.findViewById<RecyclerView>(R.id.recyclerView)
        println("== list " + AppRun.texts(list))
        list.getChildAt(1).performClick()
        val readerIntent = started(dash)!!
        dashCtl.pause().stop()
        val reader = AppRun.start(readerIntent)
        AppRun.settle(3000)
        val pager = reader.findViewById<ViewPager>(R.id.article_view_view_pager)
        println("== pager item " + pager.currentItem + " of " + pager.adapter?.count + " title " + (reader as android.support.v7.app.AppCompatActivity).supportActionBar?.title)
        pager.setCurrentItem(3, false)
        AppRun.settle(2000)
        println("== after swipe item " + pager.currentItem + " texts " + AppRun.texts(reader).take(6))
        println("== read " + db("select _id, readState from articles where readState = 1"))
        println("== history " + db("select article_id, article_title from history_table"))
        reader.onBackPressed()
        println("== finishing " + reader.isFinishing + " started " + shadowOf(reader).nextStartedActivity)
        dashCtl.restart().start().resume()
        AppRun.settle(1000)
        println("== list first visible " + (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        println("== list first visible after idleFor " + (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + " " + AppRun.texts(list))
        return

        // a text article by link, not stored
        val v = AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/read/1029/arsip")).setClassName(app, "com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity"))
        AppRun.settle(4000) { AppRun.texts(v).size > 5 }
        println("== by link " + AppRun.texts(v).take(8))
        println("== requests " + AppRun.server.requests().map { it.toString() }.filter { it.contains("articles") })
        v.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        println("== up " + started(v))

        // article 1001 from link: spans, images, video
        val a = AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/read/1001/timnas")).setClassName(app, "com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity"))
        AppRun.settle(4000) { AppRun.texts(a).size > 5 }
        val content = all(a.window.decorView, TextView::class.java).filter { it.text is Spanned && (it.text as Spanned).getSpans(0, it.text.length, ClickSpan::class.java).isNotEmpty() }
        content.forEach { tv -> (tv.text as Spanned).getSpans(0, tv.text.length, ClickSpan::class.java).forEach { s ->
            s.onClick(tv); println("== span " + s.url + " -> " + started(a)) } }
        all(a.window.decorView, SeeAlsoView::class.java).forEach { sv -> all(sv, TextView::class.java).forEach { println("== seealso view " + it.text + " clickable parent") } 
            val links = sv.findViewById<ViewGroup>(R.id.see_also_container); links.getChildAt(0).performClick(); println("== seealso -> " + started(a)) }
        all(a.window.decorView, VideoItemView::class.java).forEach { it.performClick(); val i = started(a); println("== video " + i + " " + i?.extras?.keySet()?.map { k -> k + "=" + i.extras!!.get(k) }) }
        a.findViewById<View>(R.id.photo)?.let { it.performClick(); val i = started(a); println("== photo " + i)
            if (i != null) { val p = AppRun.start(i); AppRun.settle(2000); println("== photo texts " + AppRun.texts(p)) } }
        a.findViewById<View>(R.id.shareOther).performClick(); println("== share other " + started(a))
        a.findViewById<View>(R.id.shareFacebook).performClick(); println("== share fb " + started(a) + " app " + shadowOf(app).nextStartedActivity)
        a.findViewById<View>(R.id.shareWhatsApp).performClick(); println("== share wa " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // photo article, video article
        for (id in listOf(1011, 1012)) {
            val p = AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/read/$id/x")).setClassName(app, "com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity"))
            AppRun.settle(4000) { AppRun.texts(p).size > 5 }
            println("== art $id " + AppRun.texts(p).take(10))
            p.findViewById<View>(R.id.article_image).performClick()
            val i = started(p); println("== art $id image -> " + i + " " + i?.extras?.keySet()?.map { k -> k + "=" + i.extras!!.get(k) })
            if (id == 1011 && i != null) { val g = AppRun.start(i); AppRun.settle(2000); println("== gallery " + AppRun.texts(g))
                val gp = g.findViewById<ViewPager>(R.id.photo_view_view_pager); gp.setCurrentItem(2, false); AppRun.settle(500); println("== gallery 2 " + AppRun.texts(g)) }
        }
    }
}
