/*
 * Decides whether to announce an app update by comparing stored forced and warning version info
 * against the running version code. A warning is held back once the user has been reminded. If
 * neither stored version is newer, nothing is emitted.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.VersionStorage
import com.talnora.liputan6.android.entity.VersionUpdateInfo
import com.talnora.liputan6.android.entity.VersionUpdateType
import rx.Observable
import rx.lang.kotlin.filterNotNull

class GetVersionUpdateInfoImpl(private val versionStorage: VersionStorage,
                               private val currentVersionCode: Int
) : GetVersionUpdateInfo {

    override fun observeUpdateInfo(): Observable<VersionUpdateInfo> {
        val forceUpdateInfo = versionStorage.getForceVersionInfo()
        val warningUpdateInfo = versionStorage.getWarningVersionInfo()
        val updateReminded = versionStorage.isVersionUpdateReminded()
        // zip pairs the nth forced emission with the nth warning emission. For example, with
        // currentVersionCode 10, force version 9 and warning version 12, the warning is picked; if
        // both are 10 or lower, null is mapped and filtered out.
        return Observable.zip(forceUpdateInfo, warningUpdateInfo) { force, warning -> force to warning }
                .map { (force, warning) ->
                    // A newer forced update takes precedence over a warning
                    if (force.version > currentVersionCode) force
                    else if (warning.version > currentVersionCode) warning
                    else null
                }
                .filterNotNull()
                .flatMap { updateInfo ->
                    when (updateInfo.type) {
                        // The branch follows the chosen info's type, not the stream it came from.
                        // Each false emission of the reminded flag lets the warning through, and a
                        // true emission drops it. Any other type is emitted once, unconditionally.
                        VersionUpdateType.WARNING -> updateReminded
                                                        .filter { reminded -> !reminded }
                                                        .map { updateInfo }
                        else -> Observable.just(updateInfo)
                    }
                }
    }

}
