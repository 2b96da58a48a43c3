/*
 * Provides S3Service as a MockRestAdapter proxy over a new S3ServiceMock, so version and ads
 * requests return canned data. Zero delay and zero error percentage make every call succeed at
 * once.
 */
package com.talnora.liputan6.android.apis;

import dagger.Module;
import dagger.Provides;

import retrofit.MockRestAdapter;
import retrofit.RestAdapter;

@Module
/**
 * The module which makes mock s3 service
 */
public class S3TestModule {
    
    public S3TestModule() {
    }

    @Provides
    S3Service provideS3Service() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://releases.example")
                .build();

        MockRestAdapter mockRestAdapter = MockRestAdapter.from(restAdapter);

        mockRestAdapter.setDelay(0);
        mockRestAdapter.setErrorPercentage(0);

        return mockRestAdapter.create(S3Service.class, new S3ServiceMock());
    }
}
