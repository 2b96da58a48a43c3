/*
 * Answers VidioService calls with built data for tests, without the network. Both getHlsUrl forms
 * share buildEmbeddedResponse. getVideoDetail ignores its id and returns one default-constructed
 * VideoResponse.
 */
package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.adapter.api.response.LiveStreamingDetailResponse;
import com.talnora.liputan6.android.apis.response.EmbeddedVideoResponse;
import com.talnora.liputan6.android.etc.ArticleUtil;
import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedString;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

/**
 * Mock for VidioService
 */
public class VidioServiceMock implements VidioService {

    @Override
    public void getHlsUrl(@Query("video_ids[]") List<Long> videoIds,
                          Callback<EmbeddedVideoResponse> callback) {
        // The callback fires synchronously on the calling thread, before getHlsUrl returns, with a
        // blank 200 Response.
        callback.success(
                buildEmbeddedResponse(videoIds),
                new Response("", 200, "", new ArrayList<Header>(), new TypedString(""))
        );
    }

    @Override
    public Observable<EmbeddedVideoResponse> getHlsUrl(@Query("video_ids[]") final List<Long> videoIds) {
        // The response is built when getHlsUrl is called, not on subscribe, because
        // Observable.just takes an already finished value.
        return Observable.just(buildEmbeddedResponse(videoIds));
    }

    /**
     * toList gathers every mapped clip into one list and single takes that list. An empty id list
     * yields an empty clip list, since toList still emits once. For ids [5, 9] the result holds
     * two clips with video ids 5 and 9, each with its own random id and the same fixed HLS URL.
     */
    private EmbeddedVideoResponse buildEmbeddedResponse(final List<Long> videoIds) {
        EmbeddedVideoResponse embeddedVideoResponse = new EmbeddedVideoResponse();

        // one clip per requested video id, collected synchronously into a list
        embeddedVideoResponse.setClips(
                BlockingObservable.from(Observable.from(videoIds)
                        .map(new Func1<Long, VideoDetailResponse.ClipResponse>() {
                            @Override
                            public VideoDetailResponse.ClipResponse call(Long videoId) {
                                VideoDetailResponse.ClipResponse clipResponse =
                                        new VideoDetailResponse.ClipResponse();

                                clipResponse.setId(ArticleUtil.randomId());
                                clipResponse.setVideoId(videoId);
                                clipResponse.setHlsUrl("http://streams.example/clips/188046/playlist.m3u8");
                                clipResponse.build();

                                return clipResponse;
                            }
                        })
                        .toList())
                        .single());

        return embeddedVideoResponse;
    }

    @Override
    public Observable<VideoDetailResponse> getVideoDetail(@Path("id") long videoId) {

        VideoDetailResponse videoDetailApiResponse = new VideoDetailResponse();
        // Arrays.asList returns a fixed-size list, so adding videos to this response later throws.
        videoDetailApiResponse.setVideos(Arrays.asList(new VideoDetailResponse.VideoResponse()));

        return Observable.just(videoDetailApiResponse);
    }

    @Override
    public Observable<LiveStreamingDetailResponse> getLiveStreamingDetail(@Path("id") long id) {
        throw new UnsupportedOperationException();
    }
}
