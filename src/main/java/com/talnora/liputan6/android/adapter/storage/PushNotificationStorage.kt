package com.talnora.liputan6.android.adapter.storage

import rx.Observable

/**
 * Persists the previous push token and a retry flag.
 */
interface PushNotificationStorage {
    fun saveOldToken(value: String): Observable<Boolean>

    fun getOldToken(): Observable<String>

    fun setShouldRetry(retry: Boolean): Observable<Unit>
}
