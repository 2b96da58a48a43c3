/*
 * Syncs remote config as an Rx stream. sync fetches with the interval from
 * getFetchIntervalSeconds, activates the values on success, and never emits an error.
 */
package com.talnora.liputan6.android.extension

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.lang.kotlin.emptyObservable

fun FirebaseRemoteConfig.getFetchIntervalSeconds(): Long {
    // Developer mode allows a refetch every 5 seconds. Otherwise cached values are reused for 300
    // seconds.
    return if (info.configSettings.isDeveloperModeEnabled) {
        5
    } else {
        TimeUnit.MINUTES.toSeconds(5)
    }
}

fun FirebaseRemoteConfig.sync(): Observable<Unit> =
        Observable.create<Unit> { subscriber ->
            this.fetch(getFetchIntervalSeconds()).addOnCompleteListener(OnCompleteListener<Void> { task ->
                if (task.isSuccessful) {
                    // Activation comes before onNext so subscribers read the new values.
                    this.activateFetched()
                    subscriber.onNext(Unit)
                }

                subscriber.onCompleted()
            })
        }.onErrorResumeNext { emptyObservable() } // consume error

val defaultRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
