package com.talnora.liputan6.android.presenter

import com.google.android.exoplayer.ExoPlaybackException
import com.talnora.liputan6.android.constant.TvChannel

/**
 * Player lifecycle callbacks from the video view, plus setters that pick the source and tracking
 * ids.
 */
interface VideoViewPresenter {
    fun onPlaybackStart()
    fun onError(throwable: Throwable?)
    fun play()
    fun complete()
    fun pauseAt(position: Long)
    fun refreshView()
    fun setChannel(channel: TvChannel?)
    fun setArticleVideoId(articleVideoId: Long)
    fun setLiveStreamingId(liveStreamingId: Long)
    fun setStreamUrl(streamUrl: String)
    fun setFallbackUrl(fallbackUrl: String)
    fun onPlayerError(playerException: ExoPlaybackException?)
    fun finish()
    fun suspend()
    fun resume()
    fun trackProgress(position: Long, duration: Long)
    fun showSpinner()
}
