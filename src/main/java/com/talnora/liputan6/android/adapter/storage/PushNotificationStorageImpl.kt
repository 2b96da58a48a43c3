/*
 * Keeps the previous push token and a retry flag in SharedPreferences and reads the current token
 * from FirebaseInstanceId. Each access is deferred to subscription and run on the IO scheduler,
 * which keeps the synchronous commit writes off the calling thread.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.SharedPreferences

import com.google.firebase.iid.FirebaseInstanceId

import rx.Observable
import rx.schedulers.Schedulers

class PushNotificationStorageImpl(val preferences: SharedPreferences,
        private val firebaseInstance: FirebaseInstanceId): PushNotificationStorage {

    companion object {
        const val KEY_OLD_TOKEN = "push.token.old"
        const val KEY_SHOULD_RETRY = "push.should_retry"
    }

    override fun setShouldRetry(retry: Boolean): Observable<Unit> {
        return Observable.defer {
            preferences.edit().putBoolean(KEY_SHOULD_RETRY, retry).commit()
            Observable.just(Unit)
        }
        .subscribeOn(Schedulers.io())
    }

    override fun saveOldToken(token: String): Observable<Boolean> {
        return Observable.defer {
            // Emits commit's own result, so false means the preference write failed.
            Observable.just(preferences.edit().putString(KEY_OLD_TOKEN, token).commit())
        }
        .subscribeOn(Schedulers.io())
    }

    /**
     * False until a registration has failed.
     */
    override fun shouldRetry(): Observable<Boolean> {
        return Observable.defer { Observable.just(preferences.getBoolean(KEY_SHOULD_RETRY, false)) }
        .subscribeOn(Schedulers.io())
    }

    /**
     * The current push token, or an empty string while none has been issued.
     */
    override fun getToken(): Observable<String> {
        // A null Firebase token is turned into an empty string, because an Observable cannot carry
        // a null here.
        return Observable.defer { Observable.just(firebaseInstance.token ?: "") }
        .subscribeOn(Schedulers.io())
    }

    override fun getOldToken(): Observable<String> {
        return Observable.defer {
            // Defaults to an empty string when no old token was saved, matching the value getToken
            // gives when no token exists.
            Observable.just(preferences.getString(KEY_OLD_TOKEN, ""))
        }
        .subscribeOn(Schedulers.io())
    }
}
