/*
 * Holds the title, type and image path for a topic's header element.
 */
package com.talnora.liputan6.android.util.parser

data class TopicHeaderData(val title: String, val type: String, val imagePath: String): TopicData
