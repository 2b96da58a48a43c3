package com.talnora.liputan6.android.apis;

import dagger.Module;
import dagger.Provides;

import retrofit.RestAdapter;

@Module
/**
 * The module which makes AhoyService
 */
public class AhoyModule {

    /**
     * The system property "standin.ahoy.url" points the service elsewhere; without it the Ahoy
     * endpoint is used.
     */
    @Provides
    AhoyService provideAhoyService() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("standin.ahoy.url", "https://events.example/ahoy"))
                .build()
                .create(AhoyService.class);
    }
}
