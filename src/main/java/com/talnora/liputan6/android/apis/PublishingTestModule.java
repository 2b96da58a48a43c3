/*
 * Supplies PublishingService to Dagger as a MockRestAdapter proxy, so calls go to one
 * PublishingServiceMock made in the constructor instead of to the network.
 */
package com.talnora.liputan6.android.apis;

import dagger.Module;
import dagger.Provides;

import retrofit.MockRestAdapter;
import retrofit.RestAdapter;

@Module
/**
 * The module which makes mock publishing service
 */
public class PublishingTestModule {

    PublishingService mockService;
    
    public PublishingTestModule() {
        this.mockService = new PublishingServiceMock();
    }

    @Provides
    PublishingService providePublishingService() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://publishing.example")
                .build();

        MockRestAdapter mockRestAdapter = MockRestAdapter.from(restAdapter);

        // Zero delay and zero error percentage make each mocked call return at once and never fail
        // at random, which keeps tests deterministic.
        mockRestAdapter.setDelay(0);
        mockRestAdapter.setErrorPercentage(0);

        return mockRestAdapter.create(PublishingService.class, mockService);
    }
}
