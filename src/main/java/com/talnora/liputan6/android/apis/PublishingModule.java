/*
 * Supplies Dagger with a Retrofit PublishingService that sends through the injected OkClient to
 * ServiceModule's publishing URL. It reuses ServiceModule's publishing interceptor, so the headers
 * match the Kotlin provider's.
 */
package com.talnora.liputan6.android.apis;

import android.content.Context;
import android.preference.PreferenceManager;

import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.injection.module.ServiceModule;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapterImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Module
/**
 * The module which makes PublishingService
 */
public class PublishingModule {

    /**
     * Requests carry the app's version code and the user token, read per request from the default
     * preferences, like the services of the other components.
     */
    @Provides
    PublishingService providePublishingService(OkClient okClient) {
        // The app context is captured once. It serves the version code lookup, done a single time
        // when the service is built, and the token provider, which runs on every request.
        final Context context = PublishingApp.getContext();
        return new RestAdapter.Builder()
                .setEndpoint(ServiceModule.publishingUrl())
                .setClient(okClient)
                .setRequestInterceptor(ServiceModule.publishingInterceptor(AndroidUtils.getVersionCode(context),
                        new Provider<String>() {
                            @Override
                            public String get() {
                                // A missing token comes back as an empty string, which the
                                // interceptor treats as signed out, so no Authorization header is
                                // sent.
                                return PreferenceManager.getDefaultSharedPreferences(context)
                                        .getString(PreferenceAdapterImpl.tokenKey, "");
                            }
                        }))
                .build()
                .create(PublishingService.class);
    }
}
