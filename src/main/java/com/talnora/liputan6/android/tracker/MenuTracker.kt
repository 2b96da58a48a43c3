/*
 * Declares drawer menu events: opening it, clicking an item, and Explore.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu

interface MenuTracker {
    fun trackMenuOpen()
    fun trackMenuItemClick(drawerMenu: DrawerMenu)
    fun trackExplore()
}
