/*
 * Declares a reactive read of whether notifications are enabled.
 */
package com.talnora.liputan6.android.adapter.storage

import rx.Observable

interface SettingsStorage {
    fun isNotificationEnabled(): Observable<Boolean>
}
