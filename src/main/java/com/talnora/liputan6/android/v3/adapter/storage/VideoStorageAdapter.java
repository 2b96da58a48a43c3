/*
 * Declares an asynchronous contract for storing one video, emitting a success flag.
 */
package com.talnora.liputan6.android.v3.adapter.storage;

import com.talnora.liputan6.android.v3.model.Video;

import rx.Observable;

public interface VideoStorageAdapter {
    Observable<Boolean> saveVideo(Video video);
}
