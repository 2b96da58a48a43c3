package com.talnora.liputan6.android.v3.module;

import dagger.Provides;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@dagger.Module
public class SchedulerModule {

    /**
     * The scheduler results are observed on: the Android main thread, so subscribers can touch
     * views.
     */
    @Provides
    Scheduler provideObserveOnScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
