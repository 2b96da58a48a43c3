/*
 * Marker interface with no members, implemented by SetLastCloseHangingAdImpl.
 */
package com.talnora.liputan6.android.interactor

interface SetLastCloseHangingAd
