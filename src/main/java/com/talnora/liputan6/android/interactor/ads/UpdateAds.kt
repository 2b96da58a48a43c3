/*
 * Contract for refreshing stored ads; update signals completion as a Unit observable.
 */
package com.talnora.liputan6.android.interactor.ads

import rx.Observable

interface UpdateAds {

    fun update(): Observable<Unit>
}
