/*
 * Base for entries whose icon is a nullable URL, loaded into the SimpleDraweeView.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

abstract class RemoteItemMenu(
        name: String,
        val iconUrl: String?,
        type: DrawerMenu.TYPE
) : DrawerMenu(name, type)
