package com.talnora.liputan6.android.injection.module

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.talnora.liputan6.android.apis.AhoyService
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager

import dagger.Provides

import javax.inject.Named

@dagger.Module
class TrackerModule {

    @Provides
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Every tracker and provider that takes "trackingEnabled" sends nothing when this is false.
     */
    @Provides
    @Named("trackingEnabled")
    fun provideTrackingEnabled(): Boolean = true

    /**
     * Configured as in the v3 TrackingModule: a new Tracker on each injection.
     */
    @Provides
    fun provideTracker(context: Context): Tracker {
        val googleAnalytics = GoogleAnalytics.getInstance(context)
        googleAnalytics.dispatchLocalHits()
        val tracker = googleAnalytics.newTracker("UA-00000000-0")
        tracker.setAppName("bola")
        tracker.enableExceptionReporting(true)
        tracker.enableAdvertisingIdCollection(true)
        return tracker
    }

    @Provides
    fun provideAhoyManager(context: Context, ahoyService: AhoyService): AhoyManager = AhoyManager(context, ahoyService)
}
