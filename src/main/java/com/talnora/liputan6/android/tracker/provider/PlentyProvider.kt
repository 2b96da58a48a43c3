/*
 * Sends a named event with string key-value properties to a tracking backend.
 */
package com.talnora.liputan6.android.tracker.provider

interface PlentyProvider {
    fun sendEvent(name: String, values: Map<String, String>)
}
