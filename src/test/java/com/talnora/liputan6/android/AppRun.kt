package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app as Android would, against the stand-in server: shared by the tests and the start command. */
object AppRun {

    /** The stand-in server, started once per JVM; every remote's setting points at it. */
    val server: StandInServer by lazy {
        StandInServer.start(0).also { s ->
            listOf("publishing", "video", "releases", "ahoy", "ip").forEach {
                System.setProperty("standin.$it.url", "${s.baseUrl()}/$it")
            }
            System.setProperty("standin.instagram.url", "${s.baseUrl()}/instagram/")
        }
    }

    /** Lets the main looper and the app's background threads work until [done] holds or [ms] pass. */
    fun settle(ms: Long = 3000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Starts the activity [intent] names, and follows the activities it starts for as long as [follow] says. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent, follow: (Activity) -> Boolean = { false }): Activity {
        var activity: Activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        while (true) {
            settle(1500) { shadowOf(activity).peekNextStartedActivity() != null }
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            if (next.component == null || !follow(activity)) return activity
            activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    /** The launcher activity of the manifest, then each activity it hands on to. */
    fun launch(): Activity {
        server
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) { true }
    }

    /** The texts the screen shows, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Opens the dashboard's left drawer at its top and returns the texts its menu shows. */
    fun drawerTexts(dashboard: Activity): List<String> {
        dashboard.findViewById<android.support.v4.widget.DrawerLayout>(com.talnora.bola.android.R.id.drawerLayout)
                .openDrawer(android.view.Gravity.LEFT, false)
        dashboard.findViewById<android.support.v7.widget.RecyclerView>(com.talnora.bola.android.R.id.menu_list_recycler_view).scrollToPosition(0)
        settle(300)
        return texts(dashboard.findViewById<View>(com.talnora.bola.android.R.id.menu_left_drawer))
    }

    /** Opens the left drawer and taps the menu row showing [text], scrolling the menu to it. */
    fun clickDrawerRow(dashboard: Activity, text: String) {
        drawerTexts(dashboard)
        val list = dashboard.findViewById<android.support.v7.widget.RecyclerView>(com.talnora.bola.android.R.id.menu_list_recycler_view)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle(50)
            val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            if (row != null) return row.performClick().let { settle(300) }
        }
        throw AssertionError("no drawer row $text in ${drawerTexts(dashboard)}")
    }

    /** The shown TextView under [root] whose text is [text], or null. */
    fun find(root: View, text: String): TextView? {
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the nearest clickable view showing [text] under [root]. */
    fun tap(root: View, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("no '$text' on screen: ${texts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(300)
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // loaded images fade in from their first draw: let the clock run past the fade and draw again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
