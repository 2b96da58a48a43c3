/*
 * Pairs an authentication token with the registerFrom string.
 */
package com.talnora.liputan6.android.entity

data class Login(val authentication: Authentication, val registerFrom: String)
