/*
 * Creates a GetLiveStreamingById on each get() call from a VideoAPI and a Scheduler, each fetched
 * from its provider at call time rather than held after construction.
 */
package com.talnora.liputan6.android.interactor.video;

import com.talnora.liputan6.android.adapter.api.VideoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetLiveStreamingById_Factory implements Factory<GetLiveStreamingById> {
  private final Provider<VideoAPI> videoApiProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The constructor is private, so instances come only from create(). The asserts reject null
   * providers only when assertions are enabled.
   */
  private GetLiveStreamingById_Factory(Provider<VideoAPI> videoApiProvider, Provider<Scheduler> schedulerProvider) {  
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetLiveStreamingById get() {  
    return new GetLiveStreamingById(videoApiProvider.get(), schedulerProvider.get());
  }

  public static Factory<GetLiveStreamingById> create(Provider<VideoAPI> videoApiProvider, Provider<Scheduler> schedulerProvider) {  
    return new GetLiveStreamingById_Factory(videoApiProvider, schedulerProvider);
  }
}
