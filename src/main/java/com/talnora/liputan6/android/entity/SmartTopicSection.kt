/*
 * Groups SmartTopicItem entries under one header inside a SmartTopic's attributes.
 */
package com.talnora.liputan6.android.entity

data class SmartTopicSection(
        val header: String,
        val items: List<SmartTopicItem>
)
