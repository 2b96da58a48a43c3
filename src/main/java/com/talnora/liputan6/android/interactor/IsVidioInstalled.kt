/*
 * Contract whose observeInstalled stream emits an installed flag as a Boolean.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable

interface IsVidioInstalled {
    fun observeInstalled(): Observable<Boolean>
}
