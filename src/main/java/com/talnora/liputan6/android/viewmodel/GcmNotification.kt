/*
 * Carries a push notification's channel, message, link and optional image bitmap.
 */
package com.talnora.liputan6.android.viewmodel

import android.graphics.Bitmap

data class GcmNotification(val channel: String, val message: String, val link: String, val image: Bitmap?)
