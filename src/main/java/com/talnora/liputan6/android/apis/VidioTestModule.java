/*
 * Provides VidioService as a MockRestAdapter proxy over a new VidioServiceMock. The adapter is
 * built with an endpoint while calls go to the mock, and zero delay and error percentage make
 * every call return at once without failures.
 */
package com.talnora.liputan6.android.apis;

import dagger.Module;
import dagger.Provides;

import retrofit.MockRestAdapter;
import retrofit.RestAdapter;

@Module
/**
 * The module which makes mock VidioService
 */
public class VidioTestModule {

    @Provides
    VidioService provideVidioService() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://streams.example")
                .build();

        MockRestAdapter mockRestAdapter = MockRestAdapter.from(restAdapter);

        mockRestAdapter.setDelay(0);
        mockRestAdapter.setErrorPercentage(0);

        return mockRestAdapter.create(VidioService.class, new VidioServiceMock());
    }
}
