/*
 * Declares a hanging-ad decision type with no members of its own.
 */
package com.talnora.liputan6.android.interactor

interface ShouldShowHangingAd
