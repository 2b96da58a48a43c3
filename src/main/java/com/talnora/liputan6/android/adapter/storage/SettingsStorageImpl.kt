/*
 * Exposes the stored notification setting as an observable read from shared preferences; a missing
 * key counts as enabled, since the default passed is true.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.SharedPreferences

import com.talnora.liputan6.android.util.rx.singleObservable

import rx.Observable

class SettingsStorageImpl(private val sharedPreferences: SharedPreferences) : SettingsStorage {
    override fun isNotificationEnabled(): Observable<Boolean> = singleObservable {
        sharedPreferences.getBoolean(KEY_NOTIFICATIONS, true)
    }

    companion object {
        const val KEY_NOTIFICATIONS = "notifications"
    }
}
