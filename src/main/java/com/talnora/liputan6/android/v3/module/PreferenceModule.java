package com.talnora.liputan6.android.v3.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PreferenceModule {

    /**
     * The app-wide default preferences file, the same one the injection PreferenceModule gives.
     */
    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Blocks until the adapter emits the stored token; an empty string when none is stored.
     */
    @Provides
    @Named("userToken")
    String provideUserToken(PreferenceAdapter preferenceAdapter) {
        return preferenceAdapter.getToken().toBlocking().first();
    }
}
