/*
 * Supplies a DelayedAction that the InteractorModule builds from an rx Scheduler, read from the
 * scheduler provider at each get().
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.interactor.DelayedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideDelayedActionFactory implements Factory<DelayedAction> {
  private final InteractorModule module;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final DelayedAction get() {  
    // If provideDelayedAction returns null, checkNotNull throws NullPointerException with the
    // message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideDelayedAction(schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideDelayedActionFactory(InteractorModule module, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<DelayedAction> create(InteractorModule module, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideDelayedActionFactory(module, schedulerProvider);
  }
}
