package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.Video

import kotlin.Unit

import rx.Observable

interface VideoStorage {
    /**
     * Looks up the stored HLS URL of the first clip of the video with this id.
     */
    fun getVideoHlsUrl(videoId: Long): Observable<String>
    fun save(video: Video): Observable<Unit>
    fun removeAllVideoInfosAndClips(): Observable<Unit>
}
