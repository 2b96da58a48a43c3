/*
 * Builds version update info from Firebase Remote Config values and reads the reminder flag from
 * shared preferences. Each method defers its read until subscription and subscribes on the IO
 * scheduler, so the values read are those present at subscription time, not when the observable
 * was created.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.SharedPreferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnora.liputan6.android.entity.VersionUpdateInfo
import com.talnora.liputan6.android.entity.VersionUpdateType

import rx.Observable
import rx.schedulers.Schedulers

class VersionStorageImpl(private val remoteConfig: FirebaseRemoteConfig, private val sharedPreferences: SharedPreferences) :
    VersionStorage {
    override fun getForceVersionInfo(): Observable<VersionUpdateInfo> =
        Observable.defer {
            Observable.just(
                VersionUpdateInfo(
                    remoteConfig.getLong("version_force").toInt(),
                    remoteConfig.getString("message_force"),
                    VersionUpdateType.FORCE
                )
            )
        }.subscribeOn(Schedulers.io())

    override fun getWarningVersionInfo(): Observable<VersionUpdateInfo> =
        Observable.defer {
            Observable.just(
                VersionUpdateInfo(
                    remoteConfig.getLong("version_warning").toInt(),
                    remoteConfig.getString("message_warning"),
                    VersionUpdateType.WARNING
                )
            )
        }.subscribeOn(Schedulers.io())

    override fun isVersionUpdateReminded(): Observable<Boolean> {
        return Observable.defer {
            // An absent is_reminded key reads as false.
            Observable.just(sharedPreferences.getBoolean("is_reminded", false))
        }.subscribeOn(Schedulers.io())
    }
}
