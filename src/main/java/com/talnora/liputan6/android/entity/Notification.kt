/*
 * Holds a push notification's integer id and its url.
 */
package com.talnora.liputan6.android.entity

data class Notification(val pushId: Int, val url: String)
