/*
 * Supplies a VideoAPI to Dagger by passing the VidioService from its provider to
 * AdapterModule.providesVideoApi. Each get() resolves the service again and makes a new module
 * call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.VideoAPI;
import com.talnora.liputan6.android.apis.VidioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesVideoApiFactory implements Factory<VideoAPI> {
  private final AdapterModule module;
  private final Provider<VidioService> vidioServiceProvider;

  @Override
  public final VideoAPI get() {
    // A null VideoAPI from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.providesVideoApi(vidioServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; instances come from create. The asserts run only with assertions enabled.
   */
  private AdapterModule_ProvidesVideoApiFactory(AdapterModule module, Provider<VidioService> vidioServiceProvider) {
    assert module != null;
    this.module = module;
    assert vidioServiceProvider != null;
    this.vidioServiceProvider = vidioServiceProvider;
  }

  public static Factory<VideoAPI> create(AdapterModule module, Provider<VidioService> vidioServiceProvider) {
    return new AdapterModule_ProvidesVideoApiFactory(module, vidioServiceProvider);
  }
}
