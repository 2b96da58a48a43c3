/*
 * Fetches one video's details through the second injected Vidio service and converts the response
 * into a Video model. Errors are passed through RxUtils.mapErrors, which is given a function that
 * wraps each one in an ApiErrorException. The request runs only when the returned Observable is
 * subscribed.
 */
package com.talnora.liputan6.android.v3.adapter.api.vidio;

import com.talnora.liputan6.android.apis.VidioService;
import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse;
import com.talnora.liputan6.android.v3.converter.response.ClipConverter;
import com.talnora.liputan6.android.v3.converter.response.VideoConverter;
import com.talnora.liputan6.android.v3.exception.ApiErrorException;
import com.talnora.liputan6.android.v3.model.Video;
import com.talnora.liputan6.android.v3.util.RxUtils;

import rx.Observable;
import rx.functions.Func1;

public class VideoApiAdapterImpl implements VideoApiAdapter {
    private VidioService vidioService;
    private VidioService vidioDetailService;
    VideoConverter videoConverter;
    private ClipConverter clipConverter;

    public VideoApiAdapterImpl(VidioService vidioService, VidioService vidioDetailService, VideoConverter videoConverter, ClipConverter clipConverter) {
        this.vidioService = vidioService;
        this.vidioDetailService = vidioDetailService;
        this.videoConverter = videoConverter;
        this.clipConverter = clipConverter;
    }

    @Override
    public final Observable<Video> getVideo(long videoId) {
        // The detail client supplies the request, not the first service. Conversion runs inside
        // map for each emitted response, so an exception thrown by videoConverter.toModel reaches
        // the error step below as well.
        return vidioDetailService.getVideoDetail(videoId)
                .map(new Func1<VideoDetailResponse, Video>() {
                    @Override
                    public Video call(VideoDetailResponse videoResponse) {
                        return videoConverter.toModel(videoResponse);
                    }
                })
                .compose(RxUtils.<Video, RuntimeException>mapErrors(new Func1<Throwable, RuntimeException>() {
                    @Override
                    public RuntimeException call(Throwable apiError) {
                        return new ApiErrorException(apiError);
                    }
                }));
    }
}
