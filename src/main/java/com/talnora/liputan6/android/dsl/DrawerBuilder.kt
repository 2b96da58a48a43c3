/*
 * Collects drawer menu items in the order its methods are called. Each builder method creates a
 * fresh info object, lets the caller's lambda fill it, turns the values into one matching
 * DrawerMenu item, appends that item and returns the info. The list builders wrap these methods,
 * so a whole data list becomes one entry per element. getMenus hands out a copy, so later
 * additions do not change a list already returned.
 */
package com.talnora.liputan6.android.dsl

import com.talnora.liputan6.android.ui.drawermenu.adapter.ChannelItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.HomeItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.ItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.LoginItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.NetworkItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.NetworkSectionItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.OpenLinkItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.ProfileItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.SectionItemMenu

class DrawerBuilder {
    private val menus = mutableListOf<DrawerMenu>()

    /**
     * Calling fromList on this runs channel once per element, so a two-element list adds two
     * channel items in that order.
     */
    private val channel = ListBuilder<ChannelMenuInfo> { channel(it) }

    private val menu = ListBuilder<MenuInfo> { menu(it) }

    private val openUrl = ListBuilder<OpenUrlMenuInfo> { openUrl(it) }

    private fun addMenu(menu: DrawerMenu) {
        menus.add(menu)
    }

    fun getMenus(): List<DrawerMenu> = menus.toList()

    fun menu(delegate: MenuInfo.() -> Unit): MenuInfo {
        val info = MenuInfo()
        info.delegate()

        // The values are copied into the item here, so editing the returned info afterwards leaves
        // the added item unchanged; isLastInSection becomes showDivider.
        val menu = ItemMenu(info.iconResId, info.name, info.type).apply {
            showDivider = info.isLastInSection
        }
        addMenu(menu)
        return info
    }

    fun section(delegate: SectionMenuInfo.() -> Unit): SectionMenuInfo {
        val info = SectionMenuInfo().apply(delegate)
        // A network section and a plain section become different item types, and both hold only
        // the name.
        if (info.isNetworkSection)
            addMenu(NetworkSectionItemMenu(info.name))
        else
            addMenu(SectionItemMenu(info.name))
        return info
    }

    fun profile(delegate: ProfileMenuInfo.() -> Unit): ProfileMenuInfo {
        val info = ProfileMenuInfo()
        info.delegate()

        val menu = ProfileItemMenu(info.name, info.avatarUrl)
        addMenu(menu)
        return info
    }

    fun login(delegate: LoginMenuInfo.() -> Unit): LoginMenuInfo {
        val info = LoginMenuInfo()
        info.delegate()

        val menu = LoginItemMenu(info.iconResId, info.name)
        addMenu(menu)
        return info
    }

    fun home(delegate: HomeMenuInfo.() -> Unit): HomeMenuInfo {
        val info = HomeMenuInfo()
        info.delegate()

        val menu = HomeItemMenu(info.iconResId, info.name)
        addMenu(menu)
        return info
    }

    fun channel(delegate: ChannelMenuInfo.() -> Unit): ChannelMenuInfo {
        val info = ChannelMenuInfo()
        info.delegate()

        val menu = ChannelItemMenu(info.iconUrl, info.name, info.channelId).apply {
            showDivider = info.isLastInSection
        }
        addMenu(menu)
        return info
    }

    fun openUrl(delegate: OpenUrlMenuInfo.() -> Unit): OpenUrlMenuInfo {
        val info = OpenUrlMenuInfo()
        info.delegate()

        // isNetworkItem decides between a network item and a plain link item; both carry the URL
        // and the divider flag.
        if (info.isNetworkItem) {
            val menu = NetworkItemMenu(info.iconResId, info.name, info.url).apply {
                showDivider = info.isLastInSection
            }
            addMenu(menu)
        } else {
            val menu = OpenLinkItemMenu(info.name, info.iconResId, info.url).apply {
                showDivider = info.isLastInSection
            }
            addMenu(menu)
        }
        return info
    }

    /**
     * Only the channel list builder is exposed; the menu and openUrl builders stay internal.
     */
    fun getChannelBuilder() = channel
}
