/*
 * Hands out a FirebaseInstanceId for Dagger by calling AppModule.provideFirebaseInstanceId, which
 * takes no arguments. Each get() repeats the module call; nothing is cached here.
 */
package com.talnora.liputan6.android.injection.module;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  @Override
  public final FirebaseInstanceId get() {
    // A null instance is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideFirebaseInstanceId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; built only through create.
   */
  private AppModule_ProvideFirebaseInstanceIdFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FirebaseInstanceId> create(AppModule module) {
    return new AppModule_ProvideFirebaseInstanceIdFactory(module);
  }
}
