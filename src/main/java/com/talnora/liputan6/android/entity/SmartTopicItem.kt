/*
 * Holds one section entry: a key paired with its list of values.
 */
package com.talnora.liputan6.android.entity

data class SmartTopicItem(
        val key: String,
        val values: List<String>
)
