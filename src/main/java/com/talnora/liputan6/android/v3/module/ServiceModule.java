package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.VidioService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Builds the Retrofit services on the endpoints of the injection ServiceModule, which the
 * "standin.publishing.url" and "standin.video.url" system properties can override.
 */
@dagger.Module
public class ServiceModule {

    /**
     * Requests carry the version code and, while one is stored, the user token. The token provider
     * is read per request.
     */
    @Provides
    PublishingService providePublishingService(OkClient okClient, @Named("versionCode") int versionCode,
                                               @Named("userToken") Provider<String> userToken) {
        return new RestAdapter.Builder()
                .setEndpoint(com.talnora.liputan6.android.injection.module.ServiceModule.publishingUrl())
                .setClient(okClient)
                .setRequestInterceptor(com.talnora.liputan6.android.injection.module.ServiceModule
                        .publishingInterceptor(versionCode, userToken))
                .build()
                .create(PublishingService.class);
    }

    @Provides
    VidioService provideVidioService() {
        return new RestAdapter.Builder()
                .setEndpoint(com.talnora.liputan6.android.injection.module.ServiceModule.vidioUrl())
                .build()
                .create(VidioService.class);
    }

    /**
     * The code holds no Vidio credentials, so this service is built like the plain one; it stays a
     * separate binding for the calls that ask for it.
     */
    @Provides
    @Named("vidioServiceWithAuth")
    VidioService provideVidioServiceWithAuth() {
        return provideVidioService();
    }
}
