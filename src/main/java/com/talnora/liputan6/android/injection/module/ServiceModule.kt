package com.talnora.liputan6.android.injection.module

import com.talnora.liputan6.android.apis.AhoyService
import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.apis.VidioService

import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import retrofit.RequestInterceptor
import retrofit.RestAdapter
import retrofit.client.OkClient

/**
 * Builds the Retrofit services. Each base URL can be pointed elsewhere by its system property
 * ("standin.publishing.url", "standin.video.url", "standin.ahoy.url"); without it the default is
 * used.
 */
@dagger.Module
class ServiceModule {

    @Provides
    fun provideAhoyService(): AhoyService = RestAdapter.Builder()
            .setEndpoint(ahoyUrl())
            .build()
            .create(AhoyService::class.java)

    @Provides
    @Named("publishingInterceptor")
    fun providePublishingInterceptor(@Named("versionCode") versionCode: Int,
                                     @Named("userToken") userToken: Provider<String>): RequestInterceptor =
            publishingInterceptor(versionCode, userToken)

    @Provides
    fun providePublishingService(okClient: OkClient,
                                 @Named("publishingInterceptor") interceptor: RequestInterceptor): PublishingService =
            RestAdapter.Builder()
                    .setEndpoint(publishingUrl())
                    .setClient(okClient)
                    .setRequestInterceptor(interceptor)
                    .build()
                    .create(PublishingService::class.java)

    /**
     * The code holds no Vidio credentials, so requests go out unchanged.
     */
    @Provides
    @Named("vidioInterceptor")
    fun provideVidioInterceptor(): RequestInterceptor = RequestInterceptor.NONE

    @Provides
    fun provideVidioService(@Named("vidioInterceptor") interceptor: RequestInterceptor): VidioService =
            RestAdapter.Builder()
                    .setEndpoint(vidioUrl())
                    .setRequestInterceptor(interceptor)
                    .build()
                    .create(VidioService::class.java)

    companion object {
        @JvmStatic fun publishingUrl(): String = System.getProperty("standin.publishing.url", "https://publishing.example")

        @JvmStatic fun vidioUrl(): String = System.getProperty("standin.video.url", "https://streams.example")

        @JvmStatic fun ahoyUrl(): String = System.getProperty("standin.ahoy.url", "https://events.example/ahoy")

        /**
         * Every publishing request carries the app's version code, and "Authorization: Bearer
         * <token>" when a user token is stored. The token is read per request, so a login or
         * logout applies to the next call.
         */
        @JvmStatic
        fun publishingInterceptor(versionCode: Int, userToken: Provider<String>): RequestInterceptor =
                RequestInterceptor { request ->
                    request.addHeader("App-Version-Code", versionCode.toString())
                    val token = userToken.get()
                    if (!token.isNullOrEmpty()) {
                        request.addHeader("Authorization", "Bearer $token")
                    }
                }
    }
}
