package com.talnora.liputan6.android.interactor

/**
 * Declares no members; GetHangingAdImpl implements it.
 */
interface GetHangingAd
