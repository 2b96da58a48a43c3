/*
 * Channel drawer entry with a remote icon URL, typed CHANNEL, carrying its channelId.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class ChannelItemMenu(
        iconUrl: String,
        name: String,
        override val channelId: Long
) : RemoteItemMenu(name, iconUrl, DrawerMenu.TYPE.CHANNEL), ChannelItem
