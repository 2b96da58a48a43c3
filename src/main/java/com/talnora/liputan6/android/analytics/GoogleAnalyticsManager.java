package com.talnora.liputan6.android.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.util.NoOpSubscriber;
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.GoogleAnalyticTracker;

/**
 * The manager the v3 TrackingModule hands out once per ManagerFactory. The article pages report
 * swipes and "see also" (baca juga) impressions and clicks through it; each call sends one Google
 * Analytics event and ignores its result.
 */
public class GoogleAnalyticsManager {

    private GoogleAnalyticTracker tracker;

    /**
     * A page change by swipe or button: category "channel :: Read :: Change Page".
     */
    public void trackArticleSwipe(String channel, String action, String articleTitle) {
        getTracker().trackReadChangePage(channel, action, articleTitle).subscribe(new NoOpSubscriber<Void>());
    }

    /**
     * An article that holds a see-also block was shown.
     */
    public void trackSeeAlso(String articleTitle) {
        getTracker().trackArticleImpression(articleTitle).subscribe(new NoOpSubscriber<Void>());
    }

    /**
     * A see-also link was tapped.
     */
    public void trackSeeAlsoClick(String channel, String articleTitle) {
        getTracker().trackBacaJugaClick(channel, articleTitle).subscribe(new NoOpSubscriber<Void>());
    }

    /**
     * Built on first use, with the same tracker id the TrackingModule gives the app's tracker.
     */
    private GoogleAnalyticTracker getTracker() {
        if (tracker == null) {
            tracker = new GoogleAnalyticTracker(
                    GoogleAnalytics.getInstance(PublishingApp.getInstance()).newTracker("UA-00000000-0"), true);
        }
        return tracker;
    }
}
