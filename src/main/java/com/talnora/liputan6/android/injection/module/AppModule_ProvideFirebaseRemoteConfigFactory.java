/*
 * Provides a FirebaseRemoteConfig for Dagger by calling the argument-free
 * AppModule.provideFirebaseRemoteConfig. Every get() makes a new call to the module, and this
 * class keeps no result.
 */
package com.talnora.liputan6.android.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  @Override
  public final FirebaseRemoteConfig get() {
    // A null config makes checkNotNull throw instead of returning.
    return Preconditions.checkNotNull(module.provideFirebaseRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; create is the entry point. The assert runs only with assertions enabled.
   */
  private AppModule_ProvideFirebaseRemoteConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FirebaseRemoteConfig> create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(module);
  }
}
