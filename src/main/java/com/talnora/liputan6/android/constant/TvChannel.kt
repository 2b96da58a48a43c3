/*
 * TV channels, each paired with its slug string.
 */
package com.talnora.liputan6.android.constant

enum class TvChannel(val slug: String) {
    SCTV("sctv"),
    INDOSIAR("indosiar"),
    O_CHANNEL("ochannel"),
    LIVE_STREAMING("live streaming")
}
