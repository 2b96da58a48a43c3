/*
 * Base for entries whose icon is a drawable resource id, passed to setImageResource.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

abstract class LocalItemMenu(
        name: String,
        val iconRes: Int,
        type: DrawerMenu.TYPE
) : DrawerMenu(name, type)
