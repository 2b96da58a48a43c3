package com.talnora.liputan6.android.dsl

class ListBuilder<I>(private val func: (delegate: I.() -> Unit) -> Unit) {
    // Adds one entry per list item, each configured by the delegate with that item
    fun <L> fromList(list: List<L>, delegate: I.(L) -> Unit) = list.forEach {
        // An empty list adds no entries.
        func {
            delegate(it)
        }
    }
}
