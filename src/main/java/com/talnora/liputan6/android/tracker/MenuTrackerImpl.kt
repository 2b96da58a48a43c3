/*
 * Reports drawer menu activity to GoogleAnalyticsProvider as "Menu"/"Click" events, varying only
 * the third string. Opening and Explore send fixed labels; an item click maps the DrawerMenu's
 * runtime class, and for a plain ItemMenu its TYPE, to a "Group::Item" label, falling back to
 * UNKNOWN_MENU.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider
import com.talnora.liputan6.android.ui.drawermenu.adapter.ChannelItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.HomeItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.ItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.LoginItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.NetworkItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.ProfileItemMenu

class MenuTrackerImpl constructor(private val gaProvider: GoogleAnalyticsProvider) : MenuTracker {

    companion object {
        /**
         * Sent as the label for DrawerMenu subclasses and ItemMenu types not matched below, so
         * those clicks are still counted.
         */
        const val UNKNOWN_MENU = "Unknown Menu"
    }

    override fun trackMenuOpen() {
        gaProvider.sendEvent("Menu", "Click", "Menu")
    }

    override fun trackExplore() {
        gaProvider.sendEvent("Menu", "Click", "Explore")
    }

    override fun trackMenuItemClick(menu: DrawerMenu) {
        // when takes the first matching branch, so the specific menu classes are tested before
        // ItemMenu; for example, a HomeItemMenu whose name is "News" yields "Home::News".
        val action = when (menu) {
            is HomeItemMenu -> {
                "Home::${menu.name}"
            }
            is ChannelItemMenu -> {
                "Channel::${menu.name}"
            }
            is NetworkItemMenu -> {
                "Network::${menu.name}"
            }
            is LoginItemMenu -> {
                "Login"
            }
            is ProfileItemMenu -> {
                "Edit Profile"
            }
            is ItemMenu -> {
                // For ItemMenu the label depends only on TYPE; TV_STREAMING, LIVE and HISTORY fall
                // under "Home", the rest under "Tools", and any unlisted TYPE gives UNKNOWN_MENU.
                when (menu.type) {
                    DrawerMenu.TYPE.LOGOUT -> {
                        "Tools::Logout"
                    }
                    DrawerMenu.TYPE.TV_STREAMING -> {
                        "Home::TV Streaming"
                    }
                    DrawerMenu.TYPE.LIVE -> {
                        "Home::Live"
                    }
                    DrawerMenu.TYPE.HISTORY -> {
                        "Home::History"
                    }
                    DrawerMenu.TYPE.SETTINGS -> {
                        "Tools::Settings"
                    }
                    DrawerMenu.TYPE.CONTACT_US -> {
                        "Tools::Contact Us"
                    }
                    else -> {
                        UNKNOWN_MENU
                    }
                }
            }
            else -> {
                UNKNOWN_MENU
            }
        }

        if (action.isNotEmpty()) {
            gaProvider.sendEvent("Menu", "Click", action)
        }
    }
}
