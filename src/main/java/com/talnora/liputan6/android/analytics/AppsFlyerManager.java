package com.talnora.liputan6.android.analytics;

import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.util.NoOpSubscriber;

/**
 * Static entry points the screens use for AppsFlyer events. Each call sends one event through the
 * app's AppsFlyerTracker and ignores its result.
 */
public final class AppsFlyerManager {

    private AppsFlyerManager() {
    }

    /**
     * An article was opened: a content-view event described by its channel and title.
     */
    public static void trackWithParam(String channel, String articleTitle) {
        ApplicationExtensionsKt.getInteractorComponent().appsFlyerTracker()
                .trackContentView(channel, articleTitle)
                .subscribe(new NoOpSubscriber<Void>());
    }

    /**
     * A comment was submitted on an article of the given category.
     */
    public static void track(String categoryName) {
        ApplicationExtensionsKt.getInteractorComponent().appsFlyerTracker()
                .trackComment(categoryName)
                .subscribe(new NoOpSubscriber<Void>());
    }
}
