package com.talnora.liputan6.android.v3.converter.response;

import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse;
import com.talnora.liputan6.android.v3.model.Clip;

import javax.inject.Inject;

public class ClipConverter {

    @Inject
    public ClipConverter() {

    }

    /**
     * Copies the id, video id, HLS URL and position one to one. A null clip response gives null,
     * and VideoConverter places that null in its clip list as it is.
     */
    public static Clip toModel(VideoDetailResponse.ClipResponse response) {
        if (response == null) {
            return null;
        } else {
            Clip model = new Clip();
            model.setId(response.getId());
            model.setVideoId(response.getVideoId());
            model.setHlsUrl(response.getHlsUrl());
            model.setPosition(response.getPosition());
            return model;
        }
    }
}
