/*
 * Holds a profile API adapter, a preference adapter and a scheduler supplied through injection;
 * the class shown here only stores them in private fields and exposes no operations that use them.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.ProfileApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import javax.inject.Inject;

import rx.Scheduler;

public class ProfileManager {
    private ProfileApiAdapter apiAdapter;
    private PreferenceAdapter preferenceAdapter;
    private Scheduler scheduler;

    @Inject
    public ProfileManager(ProfileApiAdapter apiAdapter, PreferenceAdapter preferenceAdapter,
                          Scheduler scheduler) {
        this.apiAdapter = apiAdapter;
        this.preferenceAdapter = preferenceAdapter;
        this.scheduler = scheduler;
    }
}
