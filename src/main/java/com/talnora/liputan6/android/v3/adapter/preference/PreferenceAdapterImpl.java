/*
 * Keeps a single token string in SharedPreferences under one key. Save, clear and read are exposed
 * as Observables that do their work on the io scheduler when subscribed. Save and clear commit
 * synchronously and report a failed commit as an error instead of emitting a value.
 */
package com.talnora.liputan6.android.v3.adapter.preference;

import android.content.SharedPreferences;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PreferenceAdapterImpl implements PreferenceAdapter {

    /**
     * The key shared by every save, clear and read.
     */
    public static String tokenKey = "token";

    SharedPreferences preferences;

    @Inject
    public PreferenceAdapterImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Observable<Void> saveToken(final String token) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // commit writes synchronously and returns false when the write fails, which is
                // turned into onError. The return stops the null value and the completion from
                // following the error.
                if (!preferences.edit().putString(tokenKey, token).commit()) {
                    subscriber.onError(new RuntimeException("Failed to save token"));
                    return;
                }

                subscriber.onNext((Void) null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public final Observable<Void> clearToken() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Clearing follows the same commit-then-signal order as saving, emitting one null
                // and completing only after a successful commit.
                if (!preferences.edit().remove(tokenKey).commit()) {
                    subscriber.onError(new RuntimeException("Failed to remove token"));
                    return;
                }

                subscriber.onNext((Void) null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public final Observable<String> getToken() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // When no token is stored, the empty-string default is emitted, and a read is
                // never reported as an error.
                subscriber.onNext(preferences.getString(tokenKey, ""));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }
}
