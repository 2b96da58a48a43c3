package com.talnora.liputan6.android.adapter.storage

import rx.Observable

/**
 * Persists the previous push token and a retry flag, and reads the current push token.
 */
interface PushNotificationStorage {
    fun saveOldToken(value: String): Observable<Boolean>

    fun getOldToken(): Observable<String>

    fun setShouldRetry(retry: Boolean): Observable<Unit>

    fun shouldRetry(): Observable<Boolean>

    fun getToken(): Observable<String>
}
