package com.talnora.liputan6.android.tracker

/**
 * Lists the three sign-in methods: Email, Facebook and Google.
 */
enum class AuthType {
    Email,

    Facebook,

    Google
}
