/*
 * Hands out an ApplicationInfo for Dagger by calling AppModule.provideApplicationInfo, which takes
 * no arguments. Each get() calls the module method again.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.platform.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final AppModule module;

  @Override
  public final ApplicationInfo get() {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideApplicationInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module assert runs only when assertions are enabled.
   */
  private AppModule_ProvideApplicationInfoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ApplicationInfo> create(AppModule module) {
    return new AppModule_ProvideApplicationInfoFactory(module);
  }
}
