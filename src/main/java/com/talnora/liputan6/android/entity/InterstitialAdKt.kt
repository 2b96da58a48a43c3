/*
 * Tells whether interval minutes have passed since a millisecond timestamp; for example, an
 * interval of 5 with since 0 is due from 300000 onward.
 */
package com.talnora.liputan6.android.entity

import java.util.Date
import java.util.concurrent.TimeUnit

fun InterstitialAd.isDue(since: Long) = Date().time >= since + TimeUnit.MINUTES.toMillis(interval)
