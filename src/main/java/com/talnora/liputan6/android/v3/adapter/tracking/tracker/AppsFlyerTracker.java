/*
 * Sends AppsFlyer analytics events, each wrapped in a lazy RxJava observable that emits one null
 * value and completes. Each public method builds an event name and an optional value map and
 * passes them to trackEvent. When tracking is enabled, trackEvent validates the map and then calls
 * appsFlyer.trackEvent on the io scheduler, but only once a caller subscribes. When the
 * trackingEnabled flag is false, every public method returns an observable that just emits null
 * and never touches the SDK.
 */
package com.talnora.liputan6.android.v3.adapter.tracking.tracker;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.talnora.liputan6.android.etc.ArticleUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AppsFlyerTracker {

    Context context;
    AppsFlyerLib  appsFlyer;
    private boolean trackingEnabled;

    public AppsFlyerTracker(Context context, AppsFlyerLib appsFlyer, @Named("trackingEnabled") boolean trackingEnabled) {
        this.context = context;
        this.trackingEnabled = trackingEnabled;
        this.appsFlyer = appsFlyer;
    }

    public final Observable<Void> trackContentView(final String channel, final String articleTitle) {
      // A null channel or title gives an error observable before any map is built. Otherwise the
      // value of ArticleUtil.formatRange(channel, articleTitle) becomes the af_description entry.
      return !trackingEnabled? Observable.just((Void)null) : (channel != null && articleTitle != null)? trackEvent("af_content_view", new HashMap<String, Object>() {{
          put("af_description", ArticleUtil.formatRange(channel, articleTitle));
      }}) : Observable.<Void>error(new NullPointerException("channel and article title should not be null"));
    }

    public final Observable<Void> trackLaunch() {
        // A null map skips trackEvent's validation loop and is passed to the SDK as it is.
        return trackEvent("launch", (Map<String,Object>)null);
    }

    public final Observable<Void> trackComment(final String comment) {
        return trackEvent("post_comment", new HashMap<String, Object>() {{
            // A null comment is not rejected here; trackEvent reports it on subscription as
            // "post_comment: Event value for key [af_description] should not be null".
            put("af_description", comment);
        }});
    }

    private Observable<Void> trackEvent(final String eventName, final Map<String, Object> eventValues) {
        return !trackingEnabled? Observable.just((Void)null) : Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Stops at the first entry with a null key or value, signals onError and returns
                // before the SDK is called, so a bad event is never half-sent.
                if (eventValues != null) {
                    for (Map.Entry<String, Object> eventKey : eventValues.entrySet()) {
                        if (eventKey.getKey() == null) {
                            subscriber.onError(new NullPointerException(eventName + ": Event key should not be empty"));
                            return;
                        } else if (eventKey.getValue() == null) {
                            subscriber.onError(new NullPointerException(eventName + ": Event value for key [" + eventKey.getKey() + "] should not be null"));
                            return;
                        }
                    }
                }
                appsFlyer.trackEvent(context, eventName, eventValues);
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }
}
