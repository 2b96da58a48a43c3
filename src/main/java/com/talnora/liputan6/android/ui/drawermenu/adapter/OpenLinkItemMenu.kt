/*
 * Entry with a local icon that carries a URI string, typed OPEN_LINK.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class OpenLinkItemMenu(
        name: String,
        iconRes: Int,
        val uriString: String
) : LocalItemMenu(name, iconRes, DrawerMenu.TYPE.OPEN_LINK)
