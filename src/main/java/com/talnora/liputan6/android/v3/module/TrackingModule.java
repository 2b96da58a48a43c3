/*
 * Wires up analytics: a Google Analytics Tracker built from the context, a tracking flag that is
 * always true, a singleton GoogleAnalyticsManager, an AppsFlyer tracker gated by that flag, and an
 * AhoyManager that backs the PlentyTracker. GoogleAnalyticsTracker wraps the Tracker from this
 * module, while Context and AhoyService are supplied from outside this class.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker;
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTrackerImpl;
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker;
import com.talnora.liputan6.android.adapter.tracker.PlentyTrackerImpl;
import com.talnora.liputan6.android.analytics.GoogleAnalyticsManager;
import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager;
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module(includes = AndroidModule.class)
public class TrackingModule {

    @Provides
    Tracker provideTracker(Context context) {
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
        // Sends any hits stored locally before a new tracker is handed out.
        googleAnalytics.dispatchLocalHits();
        // Each call builds a fresh Tracker, because this binding is unscoped, and then enables
        // exception reporting and advertising-ID collection on it.
        Tracker tracker = googleAnalytics.newTracker("UA-00000000-0");
        tracker.setAppName("bola");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        return tracker;
    }

    @Provides
    @Named("trackingEnabled")
    boolean provideTrackingEnabled() {
        // This is a constant true, so the AppsFlyer tracker below always receives enabled = true.
        return true;
    }

    @Provides
    @Singleton
    GoogleAnalyticsManager provideGoogleAnalyticsManager() {
        return new GoogleAnalyticsManager();
    }

    @Provides
    AppsFlyerTracker provideAppsFlyerTracker(Context context, @Named("trackingEnabled") boolean enabled) {
        return new AppsFlyerTracker(context, AppsFlyerLib.getInstance(), enabled);
    }

    /**
     * Context and AhoyService feed the AhoyManager, which PlentyTrackerImpl then wraps in
     * providePlentyTracker.
     */
    @Provides
    AhoyManager provideAhoyManager(Context context, AhoyService ahoyService) {
        return new AhoyManager(context, ahoyService);
    }

    @Provides
    PlentyTracker providePlentyTracker(AhoyManager ahoyManager) {
        return new PlentyTrackerImpl(ahoyManager);
    }

    @Provides
    GoogleAnalyticsTracker provideGoogleAnalyticsTracker(Tracker tracker) {
        return new GoogleAnalyticsTrackerImpl(tracker);
    }
}
