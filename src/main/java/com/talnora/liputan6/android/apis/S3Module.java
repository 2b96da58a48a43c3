/*
 * Provides the real S3Service from a RestAdapter whose endpoint is read from a system property. It
 * falls back to the built-in URL when that property is unset.
 */
package com.talnora.liputan6.android.apis;

import dagger.Module;
import dagger.Provides;

import retrofit.RestAdapter;

@Module
/**
 * The module which makes s3 service
 */
public class S3Module {

    @Provides
    S3Service provideS3Service() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("standin.releases.url", "https://releases.example"))
                .build()
                .create(S3Service.class);
    }
}
