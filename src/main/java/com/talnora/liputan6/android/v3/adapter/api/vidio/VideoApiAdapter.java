/*
 * Contract for fetching one video model by its numeric id as an Observable.
 */
package com.talnora.liputan6.android.v3.adapter.api.vidio;

import com.talnora.liputan6.android.v3.model.Video;

import rx.Observable;

public interface VideoApiAdapter {
    Observable<Video> getVideo(long videoId);
}
