/*
 * Produces GetVideoHLSUrl instances from three dependencies (VideoStorage, VideoAPI and
 * Scheduler), fetched from their providers on every get() call and then passed through the members
 * injector before return. The factory keeps only providers, never the built objects, so each call
 * yields a separate GetVideoHLSUrl.
 */
package com.talnora.liputan6.android.interactor.video;

import com.talnora.liputan6.android.adapter.api.VideoAPI;
import com.talnora.liputan6.android.adapter.storage.VideoStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetVideoHLSUrl_Factory implements Factory<GetVideoHLSUrl> {
  private final MembersInjector<GetVideoHLSUrl> membersInjector;
  private final Provider<VideoStorage> videoStorageProvider;
  private final Provider<VideoAPI> videoApiProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Each assert is skipped unless assertions are enabled.
   */
  private GetVideoHLSUrl_Factory(MembersInjector<GetVideoHLSUrl> membersInjector, Provider<VideoStorage> videoStorageProvider, Provider<VideoAPI> videoApiProvider, Provider<Scheduler> schedulerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert videoStorageProvider != null;
    this.videoStorageProvider = videoStorageProvider;
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetVideoHLSUrl get() {  
    // Constructor arguments stay in the order VideoStorage, VideoAPI, Scheduler to match
    // GetVideoHLSUrl's constructor. Member injection happens only after construction completes.
    return MembersInjectors.injectMembers(membersInjector, new GetVideoHLSUrl(videoStorageProvider.get(), videoApiProvider.get(), schedulerProvider.get()));
  }

  public static Factory<GetVideoHLSUrl> create(MembersInjector<GetVideoHLSUrl> membersInjector, Provider<VideoStorage> videoStorageProvider, Provider<VideoAPI> videoApiProvider, Provider<Scheduler> schedulerProvider) {  
    return new GetVideoHLSUrl_Factory(membersInjector, videoStorageProvider, videoApiProvider, schedulerProvider);
  }
}
