/*
 * Supplies a GetLiveStreams interactor that the InteractorModule builds from a LiveStreamAPI and
 * an rx Scheduler. The module and both providers are fixed by create(), and every get() resolves
 * them again before delegating.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.LiveStreamAPI;
import com.talnora.liputan6.android.interactor.GetLiveStreams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideGetLiveStreamFactory implements Factory<GetLiveStreams> {
  private final InteractorModule module;

  private final Provider<LiveStreamAPI> liveStreamAPIProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final GetLiveStreams get() {  
    // The API is resolved before the scheduler. A null from provideGetLiveStreams is rejected with
    // NullPointerException, never passed on.
    return Preconditions.checkNotNull(
        module.provideGetLiveStreams(liveStreamAPIProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideGetLiveStreamFactory(InteractorModule module, Provider<LiveStreamAPI> liveStreamAPIProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert liveStreamAPIProvider != null;
    this.liveStreamAPIProvider = liveStreamAPIProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * This is the only public entry point, since the constructor is private. The caller supplies
   * both providers.
   */
  public static Factory<GetLiveStreams> create(InteractorModule module, Provider<LiveStreamAPI> liveStreamAPIProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideGetLiveStreamFactory(module, liveStreamAPIProvider, schedulerProvider);
  }
}
