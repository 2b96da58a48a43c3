/*
 * Builds the OkClient that Retrofit 1 uses for HTTP. The underlying client is wrapped around an
 * HttpErrorAnalyticsInterceptor, which receives the Context, a DefaultSourceProvider and the data
 * provider bound in AhoyModule.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context

import com.jalsafen.reporting.client.OkHttpClientWithHttpErrorAnalyticsInterceptor
import com.jalsafen.reporting.interceptor.HttpErrorAnalyticsInterceptor
import com.jalsafen.reporting.provider.DefaultSourceProvider
import com.jalsafen.reporting.provider.SourceProvider
import com.jalsafen.reporting.reporter.AnalisisDotIoReporter

import dagger.Provides

import java.util.concurrent.TimeUnit

import retrofit.client.OkClient

@dagger.Module(
        includes = arrayOf(
                AppModule::class,
                AhoyModule::class
        )
)
class ClientModule {
    @Provides
    fun provideOkClient(context: Context, dataProvider: AnalisisDotIoReporter.IAnalisisDotIoDataProvider): OkClient {
        val sourceProvider: SourceProvider = DefaultSourceProvider()
        val httpErrorAnalyticsInterceptor: OkHttpClientWithHttpErrorAnalyticsInterceptor = OkHttpClientWithHttpErrorAnalyticsInterceptor(HttpErrorAnalyticsInterceptor(context, sourceProvider, dataProvider))

        // All three timeouts are 30 seconds and each applies to its own phase, not as a total
        // budget. Connecting may take up to 30 s, and each later read or write may then wait up to
        // 30 s more.
        httpErrorAnalyticsInterceptor.setConnectTimeout(30, TimeUnit.SECONDS)
        httpErrorAnalyticsInterceptor.setReadTimeout(30, TimeUnit.SECONDS)
        httpErrorAnalyticsInterceptor.setWriteTimeout(30, TimeUnit.SECONDS)

        return OkClient(httpErrorAnalyticsInterceptor)
    }
}
