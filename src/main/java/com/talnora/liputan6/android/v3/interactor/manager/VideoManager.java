/*
 * Fetches videos from the video API and persists them through the video and clip storage adapters.
 * loadVideo handles one id and passes any failure to its subscriber. fetchAndStoreVideos handles
 * many ids and reduces the whole run to a single completion signal. Both methods chain their
 * storage calls with flatMap, so each save starts only after the previous step has emitted, and
 * both deliver results on the injected scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.vidio.VideoApiAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.ClipStorageAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.VideoStorageAdapter;
import com.talnora.liputan6.android.v3.model.Video;
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class VideoManager {
    VideoApiAdapter apiAdapter;
    VideoStorageAdapter videoStorageAdapter;
    ClipStorageAdapter clipStorageAdapter;
    private Scheduler scheduler;

    @Inject
    public VideoManager(
            VideoApiAdapter videoApiAdapter,
            VideoStorageAdapter videoStorageAdapter,
            ClipStorageAdapter clipStorageAdapter,
            Scheduler scheduler) {
        this.apiAdapter = videoApiAdapter;
        this.videoStorageAdapter = videoStorageAdapter;
        this.clipStorageAdapter = clipStorageAdapter;
        this.scheduler = scheduler;
    }

    public final Observable<Video> loadVideo(long id) {
        return apiAdapter.getVideo(id)
                .flatMap(new Func1<Video, Observable<Video>>() {
                    @Override
                    public Observable<Video> call(final Video video) {
                        return videoStorageAdapter.saveVideo(video).map(new Func1<Object, Video>() {
                            @Override
                            public Video call(Object o) {
                                // The fetched video is emitted rather than anything saveVideo
                                // returned; a failing save ends the stream with an error.
                                return video;
                            }
                        });
                    }
                })
                .observeOn(scheduler);
    }

    public final Observable<Void> fetchAndStoreVideos(List<Long> videoIds) {
        // Each id is fetched, then its clips and the video itself are stored; single failures are swallowed
        return Observable.from(videoIds)
                .flatMap(new Func1<Long, Observable<Video>>() {
                    @Override
                    public Observable<Video> call(Long videoId) {
                        return apiAdapter.getVideo(videoId)
                                .compose(RxUtils.<Video>emptyOnError());
                    }
                })
                .flatMap(new Func1<Video, Observable<Video>>() {
                    @Override
                    public Observable<Video> call(final Video video) {
                        // saveVideo for a video runs only after this clip step emits, so clips are
                        // stored before their video; if the step completes without emitting, that
                        // video is not saved.
                        return clipStorageAdapter.saveClips(video.getClips())
                                .compose(RxUtils.<Void>nullOnError())
                                .map(new Func1<Object, Video>() {
                                    @Override
                                    public Video call(Object o) {
                                        return video;
                                    }
                                });
                    }
                })
                .flatMap(new Func1<Video, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Video video) {
                        return videoStorageAdapter.saveVideo(video)
                                .compose(RxUtils.<Boolean>nullOnError())
                                .map(new Func1<Object, Void>() {
                                    @Override
                                    public Void call(Object o) {
                                        return null;
                                    }
                                });
                    }
                })
                .takeLast(1)
                .defaultIfEmpty((Void)null)
                .observeOn(scheduler);
    }
}
