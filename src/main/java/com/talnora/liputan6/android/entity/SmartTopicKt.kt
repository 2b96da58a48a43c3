/*
 * Maps a TopicContent.Topic into a SmartTopic. Each section becomes a SmartTopicSection, and each
 * item in it becomes a SmartTopicItem.
 */
@file:JvmName("SmartTopicKt")

package com.talnora.liputan6.android.entity

import com.talnora.liputan6.android.models.TopicContent

fun TopicContent.Topic.toSmartTopic() = SmartTopic(
        title,
        type,
        imagePath,
        shortDescription,
        (sections ?: listOf()).map {
            it.toSmartTopicSection()
        },
        content
)

private fun TopicContent.Topic.Section.toSmartTopicSection() = SmartTopicSection(
        header,
        items.map {
            SmartTopicItem(
                    it.key,
                    it.values
            )
        }
)
