/*
 * Drives a video player view: it picks the URL to play, keeps the screen on while playing, shows
 * or hides the loader, and reports playback to article-video or live-stream tracking. Setters run
 * first, then play resolves a URL. The player callbacks start, pause and resume one IntervalTimer
 * that reports progress. A non-null channel means live-stream tracking; otherwise a positive
 * articleVideoId means article tracking; with neither there is no timer and most tracking is
 * skipped. trackedPercent is shared by the per-second tick and onPlaybackEnded, so each watch step
 * is reported once.
 */
package com.talnora.liputan6.android.presenter

import com.google.android.exoplayer.BehindLiveWindowException
import com.google.android.exoplayer.ExoPlaybackException
import com.talnora.liputan6.android.constant.TvChannel
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTracking
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTracking
import com.talnora.liputan6.android.interactor.video.GetLiveStreamingById
import com.talnora.liputan6.android.interactor.video.GetVideoHLSUrl
import com.talnora.liputan6.android.util.timer.IntervalTimer
import com.talnora.liputan6.android.view.VideoIView
import java.util.concurrent.TimeUnit
import rx.Scheduler
import rx.schedulers.Schedulers

class VideoViewPresenterImpl private constructor(
        private val videoView: VideoIView,
        private val liveStreamingInteractor: GetLiveStreamingById,
        private val hlsUrlInteractor: GetVideoHLSUrl,
        private val articleTracking: ArticleVideoTracking,
        private val liveTracking: LiveStreamTracking,
        private val timerScheduler: Scheduler)
: VideoViewPresenter {
    /**
     * The primary constructor is private, so every instance gets its timer ticks on
     * Schedulers.computation().
     */
    constructor(
            videoView: VideoIView,
            liveStreamingInteractor: GetLiveStreamingById,
            hlsUrlInteractor: GetVideoHLSUrl,
            articleTracking: ArticleVideoTracking,
            liveTracking: LiveStreamTracking
    ) : this(videoView, liveStreamingInteractor, hlsUrlInteractor, articleTracking, liveTracking, Schedulers.computation())

    private var channel : TvChannel? = null
    /**
     * Highest five-percent step already reported. It only grows, so a repeated step is never
     * reported twice.
     */
    private var trackedPercent = 0
    /**
     * -1 means unset; the has* checks test for > 0, so 0 also counts as unset.
     */
    private var articleVideoId = -1L
    private var liveStreamingId = -1L
    private var streamUrl = ""
    private var fallbackUrl = ""

    /**
     * Chosen on first access and then fixed: a channel or article id set after the first lifecycle
     * callback does not change it. It is null when neither is set.
     */
    private val trackScheduler by lazy {
        when {
            hasChannel()->createLiveStreamTrackScheduler(timerScheduler)
            hasArticleVideo()->createArticleVideoTrackScheduler(timerScheduler)
            else->null
        }
    }

    /**
     * Floors to a multiple of five, e.g. 43 → 40 and 100 → 100.
     */
    private fun roundDownToFive(i: Int) = (Math.floor(i / 5.0) * 5.0).toInt()

    /**
     * Integer division truncates: position 37_000 of duration 120_000 gives 30. A position past
     * the duration gives more than 100.
     */
    private fun computePercent(position: Long, duration: Long)
            = (100L * position / duration).toInt()

    private fun createLiveStreamTrackScheduler(scheduler: Scheduler): IntervalTimer {
        val interval = AhoyManager.ONE_MINUTE_MILLIS
        return IntervalTimer(interval, scheduler).apply {
            // The elapsed time is the tick count times one minute, e.g. tick 3 reports 180_000 ms.
            // Nothing is sent while channel is null.
            onTick = { tick ->
                val elapsed = interval * tick
                channel?.let { liveTracking.trackEventWatch(it, liveStreamingId, elapsed) }
            }
        }
    }

    private fun createArticleVideoTrackScheduler(scheduler: Scheduler) =
        IntervalTimer(TimeUnit.SECONDS.toMillis(1), scheduler).apply {
            // Reads the view each second. A zero duration yields 0, which avoids dividing by zero
            // and reports nothing. A step is reported only when it exceeds trackedPercent, e.g. 30
            // after 25.
            onTick = {
                val position = videoView.position
                val duration = videoView.duration
                val percent = if (duration == 0L) 0 else roundDownToFive(computePercent(position, duration))

                if (percent > trackedPercent) {
                    trackedPercent = percent

                    when (percent) {
                        in 1..100 -> articleTracking.trackEventWatch(articleVideoId, percent)
                        // Only values above 100 get here, because percent already exceeds
                        // trackedPercent, which is never negative. They are sent as junk with the
                        // raw position and duration, and trackedPercent keeps that value.
                        !in 0..100 ->
                            articleTracking.trackEventJunk(articleVideoId, percent, position, duration)
                    }
                }
            }
        }

    override fun setChannel(channel: TvChannel?) { this.channel = channel }

    override fun setArticleVideoId(articleVideoId: Long) { this.articleVideoId = articleVideoId }

    override fun setLiveStreamingId(liveStreamingId: Long) { this.liveStreamingId = liveStreamingId }

    override fun setStreamUrl(streamUrl: String) {
        this.streamUrl = streamUrl
    }

    override fun setFallbackUrl(fallbackUrl: String) {
        this.fallbackUrl = fallbackUrl
    }

    override fun play() {
        videoView.setKeepScreenOn(true)
        showLoader()
        playVideo()
    }

    override fun onPrepared() {
        videoView.setKeepScreenOn(true)
        showLoader()

        // The timer is held while the player prepares; onRenderingStarted starts it and
        // onBufferingEnded resumes it.
        trackScheduler?.pause()
    }

    override fun onBufferingEnded(position: Long) {
        if (hasArticleVideo()) articleTracking.trackEventBuffered(articleVideoId, position)

        trackScheduler?.resume()

        hideLoader()
    }

    override fun onRenderingStarted() {
        videoView.setKeepScreenOn(true)
        hideLoader()

        trackScheduler?.start()

        // A channel takes precedence, so a session with both a channel and an article id sends
        // only live-stream start events.
        if (hasChannel()) {
            channel?.let { liveTracking.trackEventStart(it, liveStreamingId) }
        } else {
            if (hasArticleVideo()) {
                articleTracking.trackEventPlayingClip(articleVideoId)
                articleTracking.trackEventStart(articleVideoId, videoView.duration, "Bola")
            }
        }
    }

    override fun onPlaybackEnded() {
        videoView.setKeepScreenOn(false)

        trackScheduler?.pause()

        // Sends the final 100% if the ticks had not reached it, e.g. when the last tick saw 95.
        if (hasArticleVideo() && trackedPercent < 100) {
            trackedPercent = 100
            articleTracking.trackEventWatch(articleVideoId, trackedPercent)
        }
    }

    override fun onPlaybackStart() {
        videoView.setKeepScreenOn(true)

        trackScheduler?.resume()

        if (hasArticleVideo()) articleTracking.trackEventResume(articleVideoId)
    }

    override fun onPaused() {
        videoView.setKeepScreenOn(false)

        trackScheduler?.pause()

        if (hasArticleVideo()) articleTracking.trackEventPause(articleVideoId)
    }

    override fun onReplay() {
        videoView.setKeepScreenOn(true)
    }

    override fun onError(throwable: Throwable?) {
        val errorMessage = throwable?.toString() ?: ""

        videoView.setKeepScreenOn(false)

        trackScheduler?.pause()

        if (hasChannel()) {
            channel?.let { liveTracking.trackEventErrorLoad(it, liveStreamingId, errorMessage) }
        } else {
            if (hasArticleVideo()) articleTracking.trackEventErrorLoad(articleVideoId, errorMessage)
        }
    }

    override fun onPlayerError(playerException: ExoPlaybackException?) {
        val errorMessage = playerException?.toString() ?: ""

        // When a live window has been passed, the screen stays on because a channel session
        // reloads the stream below.
        if (playerException?.cause !is BehindLiveWindowException) {
            videoView.setKeepScreenOn(false)
        }

        trackScheduler?.pause()

        if (hasChannel()) {
            channel?.let { liveTracking.trackEventErrorPlayback(it, liveStreamingId, errorMessage) }

            // Reloads by resolving the URL again in playVideo's usual order.
            if (playerException?.cause is BehindLiveWindowException) {
                showLoader()

                playVideo()
            }
        } else {
            if (hasArticleVideo()) articleTracking.trackEventErrorPlayback(articleVideoId, errorMessage)
        }
    }

    override fun onSeek(from: Long, gap: Long) {
        if (hasArticleVideo()) {
            articleTracking.trackEventSeek(articleVideoId, from, gap)
        }
    }

    override fun onActivityPause() {
        videoView.pausePlayback()
    }

    private fun playVideo() {
        // The URL source is chosen in order: a direct streamUrl, then the article's HLS URL, then
        // the live stream's URL, then fallbackUrl. A null or empty fetched URL, or a failed fetch,
        // hides the loader and closes with an error.
        when {
            streamUrl.isNotEmpty()->playUrl(streamUrl)
            hasArticleVideo()->
                hlsUrlInteractor.withVideoId(articleVideoId).execute(
                        { url: String? ->
                            if (url == null) {
                                videoView.hideLoading()
                                videoView.showErrorAndClose()
                            } else playUrl(url)
                        },
                        {
                            videoView.hideLoading()
                            videoView.showErrorAndClose()
                        })
            liveStreamingId > 0 ->
                liveStreamingInteractor.getLiveStreaming(liveStreamingId)
                        .subscribe(
                                { liveStreaming ->
                                    val url = liveStreaming.streamUrl
                                    if (url.isNullOrEmpty()) {
                                        videoView.hideLoading()
                                        videoView.showErrorAndClose()
                                    } else playUrl(url)
                                },
                                {
                                    videoView.hideLoading()
                                    videoView.showErrorAndClose()
                                })
            // Cut off the fragment and turn the app scheme into an http URL
            else ->playUrl(if (fallbackUrl.contains("#")) {
                fallbackUrl.substring(0, fallbackUrl.indexOf("#"))
            } else {
                fallbackUrl
            }.replace("com.talnora.liputan6.android", "http"))
        }
    }

    private fun playUrl(url: String) {
        // A blank URL is not passed to the view, so playback does not start.
        if (url.isNotBlank()) videoView.setVideoUrl(url)
    }

    private fun showLoader() {
        videoView.showLoading()
    }

    private fun hideLoader() {
        videoView.hideLoading()
    }

    private fun hasArticleVideo() = articleVideoId > 0

    private fun hasChannel() = channel != null

}
