/*
 * Turns video and livestream player events into calls on an AhoyManager, each wrapped by
 * singleObservable into an Observable<Unit> whose subscription is moved onto the RxJava io
 * scheduler. Apart from that manager, the methods share no state and need no call order.
 * Millisecond times are turned into whole seconds by TimeUnit, which truncates. Error messages get
 * a phase prefix before they are reported.
 */
package com.talnora.liputan6.android.adapter.tracker

import com.talnora.liputan6.android.controllers.ahoy.AhoyManager
import com.talnora.liputan6.android.util.rx.singleObservable
import rx.Observable
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlentyTrackerImpl(private val ahoyManager: AhoyManager): PlentyTracker {
  override fun trackArticleVideoPlayingClip(videoId: Long): Observable<Unit> {
    return singleObservable {
      // The clip event carries only the id; both other arguments are fixed zeros.
      ahoyManager.clipVideo(videoId, 0, 0L)
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoStart(videoId: Long, durationMillis: Long, referrer: String): Observable<Unit> {
    return singleObservable {
      // The duration is truncated to whole seconds, so 90500 ms is sent as 90.
      ahoyManager.startVideo(videoId, TimeUnit.MILLISECONDS.toSeconds(durationMillis), referrer)
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoWatch(videoId: Long, position: Int): Observable<Unit> {
    return singleObservable {
      ahoyManager.watchVideo(videoId, position)
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoJunk(videoId: Long, progress: Int, totalMillis: Long, playedMillis: Long): Observable<Unit> {
    return singleObservable {
      // Played seconds go before total seconds, the reverse of this method's parameter order. With
      // total 125000 ms and played 61500 ms, the manager receives 61 and then 125.
      ahoyManager.junkVideo(videoId, progress, TimeUnit.MILLISECONDS.toSeconds(playedMillis), TimeUnit.MILLISECONDS.toSeconds(totalMillis))
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoBuffered(videoId: Long, bufferedMillis: Long): Observable<Unit> {
    return singleObservable {
      ahoyManager.bufferVideo(videoId, TimeUnit.MILLISECONDS.toSeconds(bufferedMillis))
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoResume(videoId: Long): Observable<Unit> {
    return singleObservable {
      ahoyManager.resumeVideo(videoId)
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoPause(videoId: Long): Observable<Unit> {
    return singleObservable {
      ahoyManager.pauseVideo(videoId)
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoSeek(videoId: Long, fromMillis: Long, offsetMillis: Long): Observable<Unit> {
    return singleObservable {
      // Each value is truncated separately, so a seek from 1900 ms by 2100 ms is sent as 1 and 2.
      ahoyManager.seekVideo(videoId, TimeUnit.MILLISECONDS.toSeconds(fromMillis), TimeUnit.MILLISECONDS.toSeconds(offsetMillis))
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoErrorLoad(videoId: Long, errorMessage: String): Observable<Unit> {
    return singleObservable {
      // Load and playback errors share reportVideoError, and only the prefix tells them apart, so
      // a load message "timeout" is sent as "load -> timeout".
      ahoyManager.reportVideoError(videoId, "load -> $errorMessage")
    }.subscribeOn(Schedulers.io())
  }

  override fun trackArticleVideoErrorPlayback(videoId: Long, errorMessage: String): Observable<Unit> {
    return singleObservable {
      ahoyManager.reportVideoError(videoId, "playback -> $errorMessage")
    }.subscribeOn(Schedulers.io())
  }

  override fun trackLiveStreamStart(videoId: Long): Observable<Unit> {
    return singleObservable {
      ahoyManager.startLivestream(videoId)
    }.subscribeOn(Schedulers.io())
  }

  override fun trackLiveStreamErrorLoad(videoId: Long, errorMessage: String): Observable<Unit> {
    return singleObservable {
      // Livestream errors use the same prefix scheme as video errors, but go through
      // reportLivestreamError.
      ahoyManager.reportLivestreamError(videoId, "load -> $errorMessage")
    }.subscribeOn(Schedulers.io())
  }

  override fun trackLiveStreamErrorPlayback(videoId: Long, errorMessage: String): Observable<Unit> {
    return singleObservable {
      ahoyManager.reportLivestreamError(videoId, "playback -> $errorMessage")
    }.subscribeOn(Schedulers.io())
  }

  override fun trackLiveStreamWatch(videoId: Long, minutesWatched: Long): Observable<Unit> {
    return singleObservable {
      // The value goes through TimeUnit.MILLISECONDS.toMinutes, which truncates, so 150000 becomes
      // 2.
      ahoyManager.playLivestream(videoId, TimeUnit.MILLISECONDS.toMinutes(minutesWatched))
    }.subscribeOn(Schedulers.io())
  }
}
