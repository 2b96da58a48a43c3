/*
 * Contract for delivering version update info to callers as an observable stream.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.VersionUpdateInfo
import rx.Observable

interface GetVersionUpdateInfo {
    fun observeUpdateInfo(): Observable<VersionUpdateInfo>
}
