/*
 * Carries only a token string; Login nests it beside its registration source.
 */
package com.talnora.liputan6.android.entity

data class Authentication(val token: String)
