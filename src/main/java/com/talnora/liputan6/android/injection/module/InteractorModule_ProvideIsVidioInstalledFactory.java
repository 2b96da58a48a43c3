/*
 * Supplies an IsVidioInstalled interactor that the InteractorModule builds from an InstalledApp
 * platform adapter and an rx Scheduler. Dependencies stay behind providers until get() runs.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.platform.InstalledApp;
import com.talnora.liputan6.android.interactor.IsVidioInstalled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideIsVidioInstalledFactory implements Factory<IsVidioInstalled> {
  private final InteractorModule module;

  private final Provider<InstalledApp> installedAppProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final IsVidioInstalled get() {  
    // InstalledApp is resolved first, then the Scheduler. The module result must be non-null or
    // checkNotNull throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIsVidioInstalled(installedAppProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Assertion checks apply only with assertions enabled. A null provider otherwise surfaces as a
   * NullPointerException inside get().
   */
  private InteractorModule_ProvideIsVidioInstalledFactory(InteractorModule module, Provider<InstalledApp> installedAppProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert installedAppProvider != null;
    this.installedAppProvider = installedAppProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a new factory on every call. Whether one shared factory is used is up to the caller of
   * create().
   */
  public static Factory<IsVidioInstalled> create(InteractorModule module, Provider<InstalledApp> installedAppProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideIsVidioInstalledFactory(module, installedAppProvider, schedulerProvider);
  }
}
