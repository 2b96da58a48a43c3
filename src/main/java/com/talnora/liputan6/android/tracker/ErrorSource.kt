package com.talnora.liputan6.android.tracker

/**
 * Separates errors raised by the L6Server from errors coming from third parties.
 */
enum class ErrorSource {
    L6Server,

    ThirdParty
}
