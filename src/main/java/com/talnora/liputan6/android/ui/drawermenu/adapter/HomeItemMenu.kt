/*
 * Home drawer entry with a local icon, typed HOME_SECTION, with a fixed channelId.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class HomeItemMenu(
        iconRes: Int,
        name: String
) : LocalItemMenu(name, iconRes, DrawerMenu.TYPE.HOME_SECTION), ChannelItem {
    override val channelId: Long = 417L
}
