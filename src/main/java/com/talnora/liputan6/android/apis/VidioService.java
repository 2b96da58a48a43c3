/*
 * Declares the video API calls: the clip HLS URLs for a batch of video ids, one video's detail,
 * and one live stream's detail.
 */
package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.adapter.api.response.LiveStreamingDetailResponse;
import com.talnora.liputan6.android.apis.response.EmbeddedVideoResponse;
import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Defines the video api calls
 */
public interface VidioService {

    /**
     * The ids go as a List under the key video_ids[], so one request covers many videos. The
     * Observable overload below sends the same query.
     */
    @GET("/api/clips")
    void getHlsUrl(@Query("video_ids[]") List<Long> videoIds,
                   Callback<EmbeddedVideoResponse> callback);

    @GET("/api/clips")
    Observable<EmbeddedVideoResponse> getHlsUrl(@Query("video_ids[]") List<Long> videoIds);

    @GET("/api/videos/{id}")
    Observable<VideoDetailResponse> getVideoDetail(@Path("id") long videoId);

    @GET("/api/livestreamings/{id}/detail")
    Observable<LiveStreamingDetailResponse> getLiveStreamingDetail(@Path("id") long id);
}
