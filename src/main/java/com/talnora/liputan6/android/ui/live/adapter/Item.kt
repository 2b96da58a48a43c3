/*
 * Models the two kinds of row in the live list: section headers and clickable match rows.
 */
package com.talnora.liputan6.android.ui.live.adapter

sealed class Item {
    class Header(val title: String) : Item()
    class Match(val id: Long, val title: String, val time: String,
                val isLive: Boolean, val isHighlighted: Boolean): Item()
}
