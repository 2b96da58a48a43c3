package com.talnora.liputan6.android.extension

import com.talnora.liputan6.android.entity.LiveStream
import com.talnora.liputan6.android.entity.formatDate
import com.talnora.liputan6.android.entity.formatTime
import com.talnora.liputan6.android.ui.live.adapter.Item

fun List<LiveStream>.toAdapterItems(): List<Item> {
    // Sort once up front so distinct() yields date headers in start-time order and each group's
    // matches stay time-ordered.
    val sortedLiveStreams = this.sortedBy { it.startTime }
    val headers = sortedLiveStreams.map { it.startTime.formatDate() }.distinct()
        .map { Item.Header(it) }

    val items = mutableListOf<Item>()
    // Indices restart for each date group, so only the first match under each header gets
    // isHighlighted (the divider line above the row) false.
    headers.forEach { header ->
        val matches = sortedLiveStreams
            .filter { it.startTime.formatDate() == header.title }
            .mapIndexed { index, liveStreams ->
                Item.Match(
                    id = liveStreams.id,
                    title = liveStreams.title,
                    time = liveStreams.startTime.formatTime(),
                    isLive = liveStreams.isLive,
                    isHighlighted = index != 0
                )
            }

        items.add(header)
        items.addAll(matches)
    }

    return items
}
