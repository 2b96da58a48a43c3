/*
 * Provides the real VidioService from a RestAdapter whose endpoint is read from a system property.
 * It uses the built-in URL when the property is not set.
 */
package com.talnora.liputan6.android.apis;

import dagger.Module;
import dagger.Provides;

import retrofit.RestAdapter;

@Module
/**
 * The module which makes VidioService
 */
public class VidioModule {

    @Provides
    VidioService provideVidioService() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("standin.video.url", "https://streams.example"))
                .build()
                .create(VidioService.class);
    }
}
