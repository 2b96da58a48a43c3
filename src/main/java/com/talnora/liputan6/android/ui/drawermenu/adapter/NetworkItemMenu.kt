/*
 * Network entry with a local icon and an optional url; as a NetworkItem it gets the network
 * background.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class NetworkItemMenu(
        iconRes: Int,
        name: String,
        val url: String?
) : LocalItemMenu(name, iconRes, DrawerMenu.TYPE.NETWORK), NetworkItem
