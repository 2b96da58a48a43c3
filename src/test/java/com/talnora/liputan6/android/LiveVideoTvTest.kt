/*
 * Plays live streams, article videos and TV streams in the app's player and checks the player
 * state, the controller bar and its quality menu. A stream is reached from the Live tab, from a
 * video article in the top stories, or from a login intent built for the TV source. Every path
 * ends in VideoViewActivity; playing checks it and returns the playlist path it loaded. bar shows
 * the controller with a touch on the video, and qualityMenu reads the menu from a non-public
 * field. Two more tests check the TV stream controller's EventBus event and the conversion of a
 * live stream detail that has no times.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.EditText
import android.widget.SeekBar
import com.google.gson.Gson
import com.jalsafen.videoplayer.KmkExoVideoView
import com.jalsafen.videoplayer.KmkVideoController
import com.talnora.bola.android.R
import com.talnora.liputan6.android.adapter.api.response.LiveStreamingDetailResponse
import com.talnora.liputan6.android.adapter.api.response.toArticleLiveStreaming
import com.talnora.liputan6.android.controllers.TvStreamController
import com.talnora.liputan6.android.events.BusEvents
import com.talnora.liputan6.android.tracker.AuthSource
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivity
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Live tab, the player with its controller bar and quality menu, and the TV screen. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoTvTest {

    @Test
    fun liveTabListsFreeStreamsRefreshesAndPlaysALoginStreamAfterLogin() {
        val dashboard = AppRun.launch()
        dashboard.findViewById<View>(R.id.liveTab).performClick()
        val list = dashboard.findViewById<RecyclerView>(R.id.rvLive)
        assertTrue(AppRun.settle(5000) { AppRun.texts(list).contains("Live: Persija vs Persib") })
        assertTrue(AppRun.texts(list).contains("Live: Timnas Indonesia vs Vietnam"))
        assertFalse(AppRun.texts(list).contains("Live: Liverpool vs Chelsea"))  // paid

        // Pull down: the widget takes the gesture; its listener (called when the pull animation ends) reloads.
        val swipe = dashboard.findViewById<SwipeRefreshLayout>(R.id.swipeLive)
        // Counts earlier list fetches so the refresh can be checked as a new one.
        val before = AppRun.server.requests().count { it.path.endsWith("/api/livestreamings") }
        // Each event is at x 100 with the given y; down time and event time are both 0.
        fun touch(action: Int, y: Float) = swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves of 40 px drag the touch from y 10 to 810, which must be far enough for the
        // widget to start refreshing.
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + step * 40f)
        touch(MotionEvent.ACTION_UP, 810f)
        assertTrue(swipe.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppRun.settle(3000) {
            AppRun.server.requests().count { it.path.endsWith("/api/livestreamings") } > before && !swipe.isRefreshing
        })

        // A login-only stream opens login first; the login's result then opens the player.
        AppRun.tap(list, "Live: Persija vs Persib")
        // The login intent is kept so the login's result can be returned for it.
        val loginIntent = shadowOf(dashboard).nextStartedActivity
        val login = AppRun.start(loginIntent)
        login.findViewById<EditText>(R.id.login_username).setText("John_Doe")
        login.findViewById<EditText>(R.id.login_password).setText("Password123456")
        login.findViewById<View>(R.id.login_button).performClick()
        assertTrue(AppRun.settle(5000) { login.isFinishing })
        // receiveResult hands the login's result code and data back to the dashboard as the result
        // for loginIntent, after which the dashboard is expected to start the player.
        shadowOf(dashboard).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        val video = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        assertTrue(playing(video).endsWith("/media/hls/live-302/master.m3u8"))
        // Advances the main looper 5 s, which the bar then shows as 00:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Live: the bar shows the position and no end; every variant is offered as live.
        assertEquals(listOf("Play/Pause", "00:05", "00:00", "Quality"), AppRun.texts(bar(video)))
        assertEquals(listOf("Auto", "Auto Live Streaming", "Auto Live Streaming", "Auto Live Streaming"),
                qualityMenu(video).let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } })
    }

    @Test
    fun articleVideoPlaysByIdWithPauseSeekAndQualityChoice() {
        val dashboard = AppRun.launch()
        // Top stories: scroll down to the video article and open it; its picture starts the player.
        val stories = dashboard.findViewById<View>(R.id.viewPager)
        // Waits for the top stories to show more than 10 texts before searching them.
        AppRun.settle(5000) { AppRun.texts(stories).size > 10 }
        val lists = ArrayList<RecyclerView>()
        // Collects every shown RecyclerView under the pager, depth first.
        fun collect(v: View) {
            if (v is RecyclerView && v.isShown) lists += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(stories)
        for (list in lists) for (position in 0 until list.adapter!!.itemCount) {
            // Scrolls each list one position at a time until the video article's title is on
            // screen; once it is found, the remaining iterations only check.
            if (AppRun.find(stories, VIDEO_ARTICLE) == null) list.scrollToPosition(position).also { AppRun.settle(50) }
        }
        AppRun.tap(stories, VIDEO_ARTICLE)
        val article = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        // Waits up to 3 s for the article's picture, which is then clicked to start the player.
        AppRun.settle(3000) { article.findViewById<View>(R.id.article_image) != null }
        article.findViewById<View>(R.id.article_image).performClick()
        val video = AppRun.start(shadowOf(article).nextStartedActivity)
        // Embedded video 101: its HLS URL comes from the video API by id; it lasts 12 s.
        assertTrue(playing(video).endsWith("/media/hls/video-101/master.m3u8"))
        val player = video.findViewById<KmkExoVideoView>(R.id.videoView)
        assertEquals(12000L, player.duration)

        val menu = qualityMenu(video)
        // After Auto, the items are titled by variant index, 0 to 2.
        assertEquals(listOf("Auto", "0", "1", "2"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        menu.performIdentifierAction(3, 0)  // the 720p variant
        AppRun.settle(500)
        bar(video).findViewById<View>(R.id.a).performClick()
        // The menu is read again after the bar is shown; only the item titled 2 may be checked.
        assertEquals(listOf("2"), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isChecked }.map { it.title.toString() })

        bar(video).findViewById<View>(R.id.c).performClick()  // pause
        // The position read right after pausing must not move over 3 s of looper time.
        val paused = player.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(paused, player.currentPosition)

        // Dragging the seek bar to its middle seeks to 6 s.
        val seekBar = bar(video).findViewById<SeekBar>(R.id.f)
        // The listener is called in the order a drag gives: start tracking, a user change to 500,
        // then stop. Half of the 12000 ms duration gives the 6000 ms expected.
        val seek = shadowOf(seekBar).onSeekBarChangeListener
        seek.onStartTrackingTouch(seekBar)
        seekBar.progress = 500
        seek.onProgressChanged(seekBar, 500, true)
        seek.onStopTrackingTouch(seekBar)
        AppRun.settle(500)
        assertEquals(6000L, player.currentPosition)
        // The bar then shows the new position and the full duration.
        assertEquals(listOf("Play/Pause", "00:06", "00:12", "Quality"), AppRun.texts(bar(video)))
    }

    @Test
    fun tvLoginOpensTheTvScreenWhichPlaysTheChosenServerStream() {
        val dashboard = AppRun.launch()
        // No drawer row of the running app opens TV; the login the dashboard builds for the TV source
        // (origin "tv_streaming") is the path that does.
        val login = AppRun.start(Intent(dashboard, LoginActivity::class.java)
                .putExtra("bkaal", "tv_streaming").putExtra("bkls", AuthSource.TV.value))
        // The login is given credentials and submitted like a normal login; its extras decide
        // where it goes next.
        login.findViewById<EditText>(R.id.login_username).setText("Jane_Roe")
        login.findViewById<EditText>(R.id.login_password).setText("Secret123456")
        login.findViewById<View>(R.id.login_button).performClick()
        // Here the login starts the next screen itself, so the test waits for a started activity
        // rather than a result.
        assertTrue(AppRun.settle(5000) { shadowOf(login).peekNextStartedActivity() != null })
        val tv = AppRun.start(shadowOf(login).nextStartedActivity)
        assertTrue(AppRun.settle(3000) { AppRun.server.requests().any { it.path.endsWith("/api/tv_streaming") } })
        // The extra 500 ms lets the fetched list lay out before the texts are read.
        AppRun.settle(500)
        assertEquals(listOf("TV Streaming", "SCTV", "Indosiar", "O Channel"), AppRun.texts(tv))
        tv.findViewById<View>(R.id.tv_indosiar).performClick()
        val video = AppRun.start(shadowOf(tv).nextStartedActivity)
        assertTrue(playing(video).endsWith("/media/hls/tv-indosiar/master.m3u8"))
    }

    /**
     * Shared between the test and the subscriber. null means no OnReceiveTvStreamList event has
     * been heard yet.
     */
    private var tvStreamController: TvStreamController? = null
    private var tvStreamsHeard: Boolean? = null

    /**
     * EventBus calls this for each OnReceiveTvStreamList event; it records whether the controller
     * already holds streams at that moment.
     */
    @Subscribe
    fun onTvStreamList(event: BusEvents.OnReceiveTvStreamList) {
        tvStreamsHeard = tvStreamController!!.hasTvStreams()
    }

    @Test
    fun tvStreamRefreshHoldsTheNewListWhenItsEventIsHeard() {
        AppRun.launch()
        tvStreamController = TvStreamController(RuntimeEnvironment.getApplication())
        // Registers before refreshTvStreams so the event cannot be missed, and unregisters after
        // the wait so this class stops receiving events.
        EventBus.getDefault().register(this)
        tvStreamController!!.refreshTvStreams()
        assertTrue(AppRun.settle(3000) { tvStreamsHeard != null })
        EventBus.getDefault().unregister(this)
        assertEquals(true, tvStreamsHeard)
    }

    @Test
    fun liveStreamDetailWithoutTimesStillGivesTheStream() {
        // The JSON has no start or end times; the conversion must still give the id, with both
        // times as 0.
        val detail = Gson().fromJson("""{"livestreamings":[{"id":301,"title":"Live","stream_url":"s"}]}""",
                LiveStreamingDetailResponse::class.java)
        val stream = detail.liveStreamings!![0].toArticleLiveStreaming()
        assertEquals(listOf(301L, 0L, 0L), listOf(stream.id, stream.startTime, stream.endTime))
    }

    /** Waits until the player is ready and playing, and returns the playlist it loaded. */
    private fun playing(video: Activity): String {
        // Every path in these tests must end in the player activity.
        assertTrue(video is VideoViewActivity)
        val player = video.findViewById<KmkExoVideoView>(R.id.videoView)
        // Ready means either the position has moved or a duration is known.
        assertTrue(AppRun.settle(5000) { player.currentPosition > 0 || player.duration > 0 })
        assertEquals(View.GONE, video.findViewById<View>(R.id.progressBar).visibility)
        val flags = video.window.attributes.flags
        // Both the fullscreen and keep-screen-on window flags must be set.
        assertTrue(flags and FLAG_FULLSCREEN != 0 && flags and FLAG_KEEP_SCREEN_ON != 0)
        // Returns the last recorded request for a master playlist.
        return AppRun.server.requests().last { it.path.endsWith("master.m3u8") }.path
    }

    /** Taps the video, as a user does, to show the controller bar. */
    private fun bar(video: Activity): KmkVideoController {
        val player = video.findViewById<KmkExoVideoView>(R.id.videoView)
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The controller must be exactly one direct child of the video view; single fails when
        // there is none or more than one.
        return (0 until player.childCount).map { player.getChildAt(it) }.filterIsInstance<KmkVideoController>().single()
    }

    /** Opens the bar's quality menu (a popup) and returns its items. */
    private fun qualityMenu(video: Activity): android.view.Menu {
        val bar = bar(video)
        bar.findViewById<View>(R.id.a).performClick()
        // The menu is reached by reflection on the controller's non-public qualityMenu field,
        // which holds a support PopupMenu.
        val field = KmkVideoController::class.java.getDeclaredField("qualityMenu").apply { isAccessible = true }
        return (field.get(bar) as PopupMenu).menu
    }

    companion object {
        /**
         * Title searched for on the dashboard to reach the article with the embedded video.
         */
        const val VIDEO_ARTICLE = "Video: Gol-Gol Terbaik Timnas Indonesia Sepanjang 2016"
    }
}
