/*
 * Labels a topic section, and the parser also emits one with an empty label.
 */
package com.talnora.liputan6.android.util.parser

data class TopicSectionData(val label: String) : TopicData
