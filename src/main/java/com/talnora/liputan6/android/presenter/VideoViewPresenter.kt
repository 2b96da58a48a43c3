/*
 * Defines the contract between a video player view and its presenter. Setters choose what to play,
 * play starts it, and the on* methods report player and activity lifecycle events as they happen.
 */
package com.talnora.liputan6.android.presenter

import com.google.android.exoplayer.ExoPlaybackException
import com.talnora.liputan6.android.constant.TvChannel

interface VideoViewPresenter {
    fun onPlaybackStart()
    fun onError(throwable: Throwable?)
    fun play()
    fun onPlaybackEnded()
    fun onBufferingEnded(position: Long)
    fun onActivityPause()
    fun setChannel(channel: TvChannel?)
    fun setArticleVideoId(articleVideoId: Long)
    fun setLiveStreamingId(liveStreamingId: Long)
    fun setStreamUrl(streamUrl: String)
    fun setFallbackUrl(fallbackUrl: String)
    fun onPlayerError(playerException: ExoPlaybackException?)
    fun onRenderingStarted()
    fun onPaused()
    fun onPrepared()
    fun onSeek(from: Long, gap: Long)
    fun onReplay()
}
