/*
 * Reports user actions as Google Analytics events through the injected Tracker, each wrapped in a
 * lazy RxJava observable. A public method first returns an observable that just emits null when
 * tracking is disabled. It then rejects null arguments through missingArgument. Finally it builds
 * the category, action and label strings and passes them to sendEvent or dispatchEvent.
 * dispatchEvent builds the hit and calls tracker.send on the io scheduler only after a subscriber
 * arrives, then emits one null value and completes.
 */
package com.talnora.liputan6.android.v3.adapter.tracking.tracker;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talnora.liputan6.android.etc.ObjectUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GoogleAnalyticTracker {

    Tracker tracker;
    private boolean trackingEnabled;

    @Inject
    public GoogleAnalyticTracker(Tracker tracker, @Named("trackingEnabled") boolean trackingEnabled) {
        this.tracker = tracker;
        this.trackingEnabled = trackingEnabled;
    }

    public final Observable<Void> trackRelatedClick(String channel, String subChannel, int position) {
        // The checks run in order: disabled flag, null channel, then a position below 1, so 0 or a
        // negative number gives IllegalArgumentException. The label joins channel,
        // ObjectUtils.firstNonNull(subChannel, "No Sub-Channel"), "Related" and the position with
        // " - " separators, so position 3 ends the label with "- Related - 3".
        return !trackingEnabled? Observable.just((Void)null) : channel == null? missingArgument("channel name") : (position <= 0)? Observable.<Void>error(new IllegalArgumentException("position must be started from 1")) : sendEvent("Related", "Click", channel + " - " + (String) ObjectUtils.firstNonNull(subChannel, "No Sub-Channel") + " - Related - " + position);
    }

    public final Observable<Void> trackComment(String comment) {
        return !trackingEnabled? Observable.just((Void)null) :
                comment == null?
                        missingArgument("channel") :
                            sendEvent("Comment", "Submit", comment);
    }

    public final Observable<Void> trackReadChangePage(String channel, String action, String articleTitle) {
        // The arguments are checked in the order channel, action, article title, and the first
        // null one names the error. For example, channel "Bola" gives the category "Bola :: Read
        // :: Change Page".
        return !trackingEnabled? Observable.just((Void)null) :
                channel == null?
                        missingArgument("channel") :
                            action == null?
                                    missingArgument("action") :
                                        articleTitle == null?
                                                missingArgument("article title"):
                                                    sendEvent(channel + " :: Read :: Change Page", action, articleTitle);
    }

    public final Observable<Void> trackBacaJugaClick(String channel, String articleTitle) {
        // Channel "Bola" gives the category "[Article] - Bola - BacaJuga" through String.format,
        // with action "Click" and the article title as the label.
        return !trackingEnabled? Observable.just((Void)null) :
                channel == null?
                        missingArgument("channel") :
                            articleTitle == null?
                                    missingArgument("article title") :
                                        sendEvent(String.format("[Article] - %s - BacaJuga", channel), "Click", articleTitle);
    }

    /**
     * The only event in this class that is flagged as non-interaction; every other method goes
     * through sendEvent with false.
     */
    public final Observable<Void> trackArticleImpression(String articleTitle) {
        return !trackingEnabled? Observable.just((Void)null) :
                articleTitle == null?
                        missingArgument("article title") :
                            dispatchEvent("Article", "Impression::bacajuga", articleTitle, true);
    }

    private Observable<Void> sendEvent(String category, String action, String label) {
        return dispatchEvent(category, action, label, false);
    }

    private Observable<Void> dispatchEvent(final String category, final String action, final String label, final boolean nonInteraction) {
        // Checks the enabled flag again, and checks each string inside the subscription, so a null
        // from any caller surfaces as onError instead of reaching the builder.
        return !trackingEnabled? Observable.just((Void)null) : Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (category == null) {
                    subscriber.onError(new NullPointerException("category must not be null"));
                } else if (action == null) {
                    subscriber.onError(new NullPointerException("action must not be null"));
                } else if (label == null) {
                    subscriber.onError(new NullPointerException("label must not be null"));
                } else {
                    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                            .setCategory(category)
                            .setAction(action)
                            .setLabel(label);
                    // setNonInteraction is called only for true; otherwise the builder keeps its
                    // default.
                    if (nonInteraction) {
                        builder.setNonInteraction(true);
                    }
                    tracker.send(builder.build());
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    private static Observable<Void> missingArgument(final String missingField) {
        // No scheduler is attached, so the error reaches the subscriber on the subscribing thread
        // rather than on io.
        return Observable.error(new NullPointerException(missingField + " must not be null"));
    }
}
