/*
 * Supplies the data provider that ClientModule's HTTP interceptor needs, building a
 * PlentyDataProvider from the application Context and a new AhoyUtil each time it is requested.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter
import com.talnora.liputan6.android.etc.AhoyUtil
import com.talnora.liputan6.android.v3.adapter.tracking.dataprovider.PlentyDataProvider

import dagger.Provides

@dagger.Module(
        includes = arrayOf(
                AppModule::class
        )
)
class AhoyModule {
    @Provides
    fun provideAhoyDataProvider(context: Context): AnalisisDotIoReporter.IAnalisisDotIoDataProvider = PlentyDataProvider(context, AhoyUtil(context))
}
