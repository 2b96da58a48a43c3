/*
 * Builds a GetVidioById on each get() call from a VideoAPI and a Scheduler obtained from their
 * providers, with no members injection step.
 */
package com.talnora.liputan6.android.interactor.video;

import com.talnora.liputan6.android.adapter.api.VideoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetVidioById_Factory implements Factory<GetVidioById> {
  private final Provider<VideoAPI> videoApiProvider;
  private final Provider<Scheduler> schedulerProvider;

  private GetVidioById_Factory(Provider<VideoAPI> videoApiProvider, Provider<Scheduler> schedulerProvider) {  
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetVidioById get() {  
    return new GetVidioById(videoApiProvider.get(), schedulerProvider.get());
  }

  /**
   * This is the only way to obtain this factory, since the constructor is private. A null provider
   * is caught only if assertions are enabled.
   */
  public static Factory<GetVidioById> create(Provider<VideoAPI> videoApiProvider, Provider<Scheduler> schedulerProvider) {  
    return new GetVidioById_Factory(videoApiProvider, schedulerProvider);
  }
}
