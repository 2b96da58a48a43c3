/*
 * Runs a drawer-building lambda on a new DrawerBuilder and returns the items it added.
 */
package com.talnora.liputan6.android.dsl

import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu

inline fun buildDrawerMenus(delegate: DrawerBuilder.() -> Unit): List<DrawerMenu> {
    val builder = DrawerBuilder()
    builder.delegate()
    return builder.getMenus()
}
