/*
 * Contract for saving a site map keyed by integers.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable

interface SaveSiteMap {
  fun saveSiteMap(siteMap: Map<Int, String>): Observable<Unit>
}
