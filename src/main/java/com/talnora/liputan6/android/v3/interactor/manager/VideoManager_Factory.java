/*
 * Creates VideoManager instances for Dagger from providers of its video API adapter, video storage
 * adapter, clip storage adapter and scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.vidio.VideoApiAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.ClipStorageAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.VideoStorageAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class VideoManager_Factory implements Factory<VideoManager> {
  private final Provider<VideoApiAdapter> apiAdapterProvider;
  private final Provider<VideoStorageAdapter> videoStorageAdapterProvider;
  private final Provider<ClipStorageAdapter> clipStorageAdapterProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public VideoManager get() {    return new VideoManager(apiAdapterProvider.get(), videoStorageAdapterProvider.get(), clipStorageAdapterProvider.get(), schedulerProvider.get())
  ;
  }

  /**
   * Private, so create is the entry point; each assert rejects a null provider only when the JVM
   * runs with assertions enabled, and otherwise the null would surface in get.
   */
  private VideoManager_Factory(Provider<VideoApiAdapter> apiAdapterProvider, Provider<VideoStorageAdapter> videoStorageAdapterProvider, Provider<ClipStorageAdapter> clipStorageAdapterProvider, Provider<Scheduler> schedulerProvider) {  
    assert apiAdapterProvider != null;
    this.apiAdapterProvider = apiAdapterProvider;
    assert videoStorageAdapterProvider != null;
    this.videoStorageAdapterProvider = videoStorageAdapterProvider;
    assert clipStorageAdapterProvider != null;
    this.clipStorageAdapterProvider = clipStorageAdapterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores the providers without calling them; nothing is requested until get.
   */
  public static Factory<VideoManager> create(Provider<VideoApiAdapter> apiAdapterProvider, Provider<VideoStorageAdapter> videoStorageAdapterProvider, Provider<ClipStorageAdapter> clipStorageAdapterProvider, Provider<Scheduler> schedulerProvider) {    return new VideoManager_Factory(apiAdapterProvider, videoStorageAdapterProvider, clipStorageAdapterProvider, schedulerProvider);
  }
}
