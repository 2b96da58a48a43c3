/*
 * Marks a drawer entry that points to a channel by its numeric id.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

interface ChannelItem {
    val channelId: Long
}
