/*
 * Turns a video detail API response into a Video model that carries its converted clips. toModel
 * reads only the first video entry. It then maps each clip response with ClipConverter.toModel and
 * blocks the calling thread until the mapped clips are collected into one list.
 */
package com.talnora.liputan6.android.v3.converter.response;

import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse;
import com.talnora.liputan6.android.v3.model.Clip;
import com.talnora.liputan6.android.v3.model.Video;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

public class VideoConverter {

    private ClipConverter clipConverter;

    @Inject
    public VideoConverter(ClipConverter clipConverter) {
        this.clipConverter = clipConverter;
    }

    public final Video toModel(VideoDetailResponse response) {
        // A null response, or a video list that is null or empty, gives null. With two videos, for
        // example, only index 0 is read.
        if (response == null || response.getVideos() == null || response.getVideos().isEmpty()) {
            return null;
        } else {
            Video model = new Video();
            VideoDetailResponse.VideoResponse videoApiResponse = response.getVideos().get(0);
            model.setImageUrl(videoApiResponse.getImageUrlMedium());
            model.setId(videoApiResponse.getId());
            model.setDuration(videoApiResponse.getDuration());
            // A null clip list leaves the clips unset on the model. An empty list still produces
            // an empty list, because toList emits once even with no items and single then returns
            // that list.
            if (response.getClips() != null) {
                // Converts every clip response and collects the results into a list, blocking until done.
                model.setClips(BlockingObservable.from(Observable.from(response.getClips())
                                .map(new Func1<VideoDetailResponse.ClipResponse, Clip>() {
                                    @Override
                                    public Clip call(VideoDetailResponse.ClipResponse clipResponse) {
                                        // Uses the static method, so a null entry in the clips
                                        // becomes a null element in the resulting list.
                                        return ClipConverter.toModel(clipResponse);
                                    }
                                 }
                                )
                                .toList())
                                .single()
                );
            }
            return model;
        }
    }
}
