package com.talnora.liputan6.android

/**
 * The timeout is in milliseconds. Excluded IDs are Long values.
 */
interface PublishingConfig {
    fun getTimeoutMillis(): Long
    fun getExcludedIds(): List<Long>
}
