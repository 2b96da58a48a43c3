package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.Video

import kotlin.Unit

import rx.Observable

interface VideoStorage {
    /**
     * Looks up the stored URL for the video with this id.
     */
    fun getVideoUrl(id: Long): Observable<String>
    fun saveVideo(video: Video): Observable<Unit>
    fun clear(): Observable<Unit>
}
