/*
 * Gson-mapped holder for the clips list of a video response; getHlsUrls walks the clips in order
 * and collects each clip's HLS URL, so the result has one entry per clip.
 */
package com.talnora.liputan6.android.apis.response;

import com.google.gson.annotations.SerializedName;
import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class EmbeddedVideoResponse {

    public void setClips(List<VideoDetailResponse.ClipResponse> clips) {
        this.clips = clips;
    }

    @SerializedName("clips")
    private List<VideoDetailResponse.ClipResponse> clips;

    public List<VideoDetailResponse.ClipResponse> getClips() {
        return clips;
    }

    /**
     * Iterates getClips directly, so clips must be set (by Gson or setClips) before this is
     * called.
     */
    public List<String> getHlsUrls() {
        List<String> result = new ArrayList<>();
        for (VideoDetailResponse.ClipResponse clipResponse : getClips()) {
            result.add(clipResponse.getHlsUrl());
        }
        return result;
    }

}
