package com.talnora.liputan6.android

import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.jalsafen.videoplayer.KmkExoVideoView
import com.jalsafen.videoplayer.KmkVideoController
import com.talnora.bola.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LiveVideoTvTest {

    @Test
    fun explore() {
        val dash = AppRun.launch()
        dash.findViewById<View>(R.id.liveTab).performClick()
        val rv = dash.findViewById<RecyclerView>(R.id.rvLive)
        AppRun.settle(8000) { (rv.adapter?.itemCount ?: 0) > 0 }
        println("LIVE: " + AppRun.texts(rv))
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppRun.texts(it).any { t -> t.contains("Vietnam") } }
        row.performClick()
        val next = shadowOf(dash).nextStartedActivity
        println("NEXT: $next ${next?.extras}")
        val video = AppRun.start(next)
        AppRun.settle(5000) { (video.findViewById<KmkExoVideoView>(R.id.videoView)).duration != 0L }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("VIDEO: " + AppRun.texts(video) + " pos=" + video.findViewById<KmkExoVideoView>(R.id.videoView).currentPosition)
        quality(video)
        // login gate
        val row2 = (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppRun.texts(it).any { t -> t.contains("Persib") } }
        row2.performClick()
        val next2 = shadowOf(dash).nextStartedActivity
        println("NEXT2: $next2 ${next2?.extras}")
        val login = AppRun.start(next2)
        login.findViewById<android.widget.EditText>(R.id.login_username).setText("John_Doe")
        login.findViewById<android.widget.EditText>(R.id.login_password).setText("Password123456")
        login.findViewById<View>(R.id.login_button).performClick()
        AppRun.settle(5000) { login.isFinishing }
        println("LOGIN: finishing=${login.isFinishing} result=${shadowOf(login).resultCode}")
        shadowOf(dash).receiveResult(next2, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        AppRun.settle(500)
        val next4 = shadowOf(dash).nextStartedActivity
        println("NEXT4: $next4 ${next4?.extras}")
        val before = AppRun.server.requests().size
        val swipe = dash.findViewById<View>(R.id.swipeLive)
        fun ev(a: Int, y: Float) = android.view.MotionEvent.obtain(0, 0, a, 100f, y, 0)
        swipe.dispatchTouchEvent(ev(0, 10f)); for (y in 1..20) swipe.dispatchTouchEvent(ev(2, 10f + y * 40f)); swipe.dispatchTouchEvent(ev(1, 810f))
        println("REFRESHING: " + (swipe as android.support.v4.widget.SwipeRefreshLayout).isRefreshing)
        val bmp = android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); dash.window.decorView.draw(android.graphics.Canvas(bmp)) }
        AppRun.settle(2000)
        println("PULL: " + AppRun.server.requests().drop(before))
        // article video by id
        com.talnora.liputan6.android.v3.navigator.Navigator.openVideoById(dash, 101)
        val v2 = AppRun.start(shadowOf(dash).nextStartedActivity)
        val vv = v2.findViewById<KmkExoVideoView>(R.id.videoView)
        AppRun.settle(5000) { vv.duration > 0L }
        println("ART: dur=${vv.duration} " + AppRun.texts(v2))
        quality(v2)
        val ctl = controller(v2)
        ctl?.findViewById<View>(R.id.c)?.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("PAUSED: pos=${vv.currentPosition} " + AppRun.texts(v2))
        // TV
        com.talnora.liputan6.android.v3.navigator.Navigator.openTvView(dash)
        val tv = AppRun.start(shadowOf(dash).nextStartedActivity)
        AppRun.settle(3000)
        println("TV: " + AppRun.texts(tv))
        tv.findViewById<View>(R.id.tv_indosiar).performClick()
        val n3 = shadowOf(tv).nextStartedActivity
        println("TVNEXT: $n3 ${n3?.extras}")
    }

    private fun controller(a: android.app.Activity): KmkVideoController? {
        val vv = a.findViewById<KmkExoVideoView>(R.id.videoView)
        return (0 until vv.childCount).map { vv.getChildAt(it) }.filterIsInstance<KmkVideoController>().firstOrNull()
    }

    private fun quality(a: android.app.Activity) {
        val c = controller(a)
        println("CTL: $c")
        a.findViewById<View>(R.id.videoView).dispatchTouchEvent(android.view.MotionEvent.obtain(0,0,0,1f,1f,0))
        val c2 = controller(a) ?: return
        val qb = c2.findViewById<View>(R.id.a)
        println("QB visible=${qb.visibility}")
        qb.performClick()
        val f = KmkVideoController::class.java.getDeclaredField("qualityMenu"); f.isAccessible = true
        val menu = (f.get(c2) as PopupMenu).menu
        println("MENU: " + (0 until menu.size()).map { "${menu.getItem(it).itemId}:${menu.getItem(it).title}:${menu.getItem(it).isChecked}" })
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).itemId, 0)
        AppRun.settle(1000)
        println("AFTER: " + (0 until menu.size()).map { "${menu.getItem(it).itemId}:${menu.getItem(it).title}:${menu.getItem(it).isChecked}" } + AppRun.texts(a))
    }
}
