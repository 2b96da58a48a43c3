package com.talnora.liputan6.android

/**
 * The root category id is the parent of the channels shown. Excluded IDs are Long values.
 */
interface PublishingConfig {
    val rootCategoryId: Long
    val excludedIds: List<Long>
}
