/*
 * Declares observables for remote force and warning update details and for whether the user was
 * already reminded.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.VersionUpdateInfo

import rx.Observable

interface VersionStorage {
    fun getWarningVersionInfo(): Observable<VersionUpdateInfo>

    fun getForceVersionInfo(): Observable<VersionUpdateInfo>

    fun isVersionUpdateReminded(): Observable<Boolean>
}
