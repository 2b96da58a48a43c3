/*
 * Plays a single video or live stream, with VideoViewPresenterImpl holding the playback logic.
 * onCreate reads the stream URL, channel slug, live-streaming id, article video id and fallback
 * data URI from the intent, passes them to the presenter, registers itself as the player's
 * listener and then calls play. The player view reports events through the KmkExoListener
 * callbacks, each forwarded to one presenter method. The presenter in turn drives the screen
 * through the VideoIView methods: loading indicator, video URL, keep-screen-on, pause, and
 * error-and-close.
 */
package com.talnora.liputan6.android.ui.videoview.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.ProgressBar
import com.google.android.exoplayer.ExoPlaybackException
import com.jalsafen.videoplayer.KmkExoListener
import com.jalsafen.videoplayer.KmkExoVideoView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.constant.TvChannel
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.extension.showToast
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTracking
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTracking
import com.talnora.liputan6.android.interactor.video.GetLiveStreamingById
import com.talnora.liputan6.android.interactor.video.GetVideoHLSUrl
import com.talnora.liputan6.android.presenter.VideoViewPresenter
import com.talnora.liputan6.android.presenter.VideoViewPresenterImpl
import com.talnora.liputan6.android.ui.common.BaseActivity
import com.talnora.liputan6.android.view.VideoIView

class VideoViewActivity : BaseActivity(), KmkExoListener, VideoIView {

  private var keepScreenOn = false
  private val videoHlsUrlInteractor: GetVideoHLSUrl = getInteractorComponent().getVideoHlsUrl()
  private val liveStreamingInteractor: GetLiveStreamingById = getInteractorComponent().getLiveStreamingById()
  private val articleVideoTracking: ArticleVideoTracking = getInteractorComponent().articleVideoTracking()
  private val liveStreamTracking: LiveStreamTracking = getInteractorComponent().liveStreamTracking()
  /**
   * Created with the activity, before onCreate runs, and given this activity as its view.
   */
  private val presenter: VideoViewPresenter = VideoViewPresenterImpl(this,
      liveStreamingInteractor, videoHlsUrlInteractor, articleVideoTracking, liveStreamTracking)

  /**
   * Reads the player's current position, or 0 when no player view is found.
   */
  override val position: Long
    get() = findViewById<KmkExoVideoView>(R.id.videoView)?.currentPosition ?: 0L

  override val duration: Long
    get() = findViewById<KmkExoVideoView>(R.id.videoView)?.duration ?: 0L

  /**
   * Stores the flag and adds or clears FLAG_KEEP_SCREEN_ON on the window, which keeps the display
   * awake while the flag is set.
   */
  override fun setKeepScreenOn(keepScreenOn: Boolean) {
    this.keepScreenOn = keepScreenOn
    if (keepScreenOn) window?.addFlags(FLAG_KEEP_SCREEN_ON)
    else window?.clearFlags(FLAG_KEEP_SCREEN_ON)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.video_view_activity)

    // A missing stream URL becomes an empty string rather than null.
    val streamUrl = intent?.getStringExtra("bkhu") ?: ""

    val channel = intent?.getStringExtra("bktc") ?: ""
    // An empty or unknown slug, as for article and smart-topic videos, leaves this list empty and
    // the channel null.
    val tvChannelUsages = TvChannel.values().filter { it.slug == channel }

    presenter.setChannel(tvChannelUsages.firstOrNull())

    // -1 marks a missing live-streaming id.
    presenter.setLiveStreamingId(intent?.getLongExtra("bklsi", -1) ?: -1)
    // The article video id travels as an Int and is widened to Long, so a missing id is still -1.
    presenter.setArticleVideoId((intent?.getIntExtra("bkevi", -1) ?: -1).toLong())
    presenter.setStreamUrl(streamUrl)
    // The intent's data URI, if any, becomes the fallback URL; without one it is empty.
    presenter.setFallbackUrl(intent?.data?.toString() ?: "")

    // Registered before play so the player's callbacks reach this activity from the start.
    findViewById<KmkExoVideoView>(R.id.videoView)!!.setListener(this)

    presenter.play()
  }

  override fun onPause() {
    super.onPause()
    presenter.onActivityPause()
  }

  override fun onPrepared() {
    presenter.onPrepared()
  }

  override fun onPositionChanged(position: Long) {
    // Every position update is reported to the presenter as the end of buffering at that position.
    presenter.onBufferingEnded(position)
  }

  override fun onSeek(position : Int, duration : Int) {
    // The player reports Int positions; they are widened to Long for the presenter.
    presenter.onSeek(position.toLong(), duration.toLong())
  }

  override fun onLoadError(e: Throwable) {
     presenter.onError(e)
  }

  override fun onPlaybackError(e: ExoPlaybackException) {
    // Playback errors go to a different presenter method than load errors.
    presenter.onPlayerError(e)
  }

  override fun onRenderingStarted() {
    presenter.onRenderingStarted()
  }

  override fun onPlaybackEnded() {
    presenter.onPlaybackEnded()
  }

  override fun onPlay() {
    presenter.onPlaybackStart()
  }

  override fun onPaused() {
    presenter.onPaused()
  }

  override fun onReplay() {
    presenter.onReplay()
  }

  override fun showLoading() {
    findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
  }

  /**
   * Shows the data-retrieval error toast and ends the activity.
   */
  override fun showErrorAndClose() {
    showToast(R.string.data_retrieval_error_message)
    finish()
  }

  override fun setVideoUrl(hlsUrl: String) {
    findViewById<KmkExoVideoView>(R.id.videoView)!!.loadVideo(hlsUrl)
  }

  override fun pausePlayback() {
    // Pauses the player and then tells the presenter, just as a pause reported by the player
    // through onPaused does.
    findViewById<KmkExoVideoView>(R.id.videoView)!!.pause()
    presenter.onPaused()
  }

  companion object
}
