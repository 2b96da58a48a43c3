/*
 * General drawer entry with a local drawable icon and a TYPE chosen by the caller.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class ItemMenu(
        iconRes: Int,
        name: String,
        type: DrawerMenu.TYPE
) : LocalItemMenu(name, iconRes, type)
