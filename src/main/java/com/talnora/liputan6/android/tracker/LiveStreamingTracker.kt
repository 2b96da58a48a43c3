/*
 * Declares the two live-streaming events: the section screen and play.
 */
package com.talnora.liputan6.android.tracker

interface LiveStreamingTracker {
    fun trackSection()
    fun trackPlay()
}
