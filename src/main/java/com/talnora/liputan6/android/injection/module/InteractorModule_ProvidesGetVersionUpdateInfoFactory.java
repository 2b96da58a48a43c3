/*
 * Builds GetVersionUpdateInfo for Dagger from a VersionStorage and an Integer supplied by
 * versionCodeProvider, passed in that order to InteractorModule.provideGetVersionUpdateInfo.
 * create makes the factory. Each get call reads both providers afresh and returns the module's
 * non-null result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.VersionStorage;
import com.talnora.liputan6.android.interactor.GetVersionUpdateInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetVersionUpdateInfoFactory
    implements Factory<GetVersionUpdateInfo> {
  private final InteractorModule module;

  private final Provider<VersionStorage> versionStorageProvider;

  /**
   * Supplies a boxed Integer that is read again on every get call rather than captured once at
   * construction.
   */
  private final Provider<Integer> versionCodeProvider;

  private InteractorModule_ProvidesGetVersionUpdateInfoFactory(
      InteractorModule module,
      Provider<VersionStorage> versionStorageProvider,
      Provider<Integer> versionCodeProvider) {
    // These checks only run with assertions enabled, so otherwise nulls surface later in get.
    assert module != null;
    this.module = module;
    assert versionStorageProvider != null;
    this.versionStorageProvider = versionStorageProvider;
    assert versionCodeProvider != null;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public GetVersionUpdateInfo get() {
    GetVersionUpdateInfo provided =
        module.provideGetVersionUpdateInfo(
            versionStorageProvider.get(), versionCodeProvider.get());
    // Null output from the module ends here in a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetVersionUpdateInfo> create(
      InteractorModule module,
      Provider<VersionStorage> versionStorageProvider,
      Provider<Integer> versionCodeProvider) {
    return new InteractorModule_ProvidesGetVersionUpdateInfoFactory(
        module, versionStorageProvider, versionCodeProvider);
  }
}
