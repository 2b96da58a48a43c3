/*
 * Wraps SchedulerModule.provideObserveOnScheduler behind Dagger's Factory interface. It holds only
 * the module, because that binding has no dependencies, and it null-checks the Scheduler it
 * returns.
 */
package com.talnora.liputan6.android.v3.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

/**
 * Hands out the module's observe-on Scheduler; every get() asks the module again.
 */
public final class SchedulerModule_ProvideObserveOnSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    private SchedulerModule_ProvideObserveOnSchedulerFactory(SchedulerModule module) {
        // This check runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public final Scheduler get() {
        // No argument is passed, so the result depends only on the module. With SchedulerModule as
        // shown, it is the Android main-thread scheduler.
        return Preconditions.checkNotNull(
                module.provideObserveOnScheduler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is the entry point.
     */
    public static Factory<Scheduler> create(SchedulerModule module) {
        return new SchedulerModule_ProvideObserveOnSchedulerFactory(module);
    }
}
