/*
 * Holds a topic's title, type, image path, short description, its sections as attributes, and its
 * content text.
 */
package com.talnora.liputan6.android.entity

data class SmartTopic(
        val title: String,
        val type: String,
        val imagePath: String,
        val shortDescription: String,
        val attributes: List<SmartTopicSection>,
        val content: String
)
