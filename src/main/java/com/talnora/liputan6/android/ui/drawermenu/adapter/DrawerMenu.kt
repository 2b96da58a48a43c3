/*
 * Base of every drawer entry: a display name, a TYPE tag and a mutable showDivider flag. The
 * adapter reads showDivider to show or hide the gap view. Several classes share a tag, so layouts
 * are chosen by class.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

abstract class DrawerMenu(
        val name: String,
        val type: TYPE
) {
    var showDivider: Boolean = false

    enum class TYPE {
        LOGIN,
        LIVE,
        HOME_SECTION,
        TV_STREAMING,
        HISTORY,
        SCHEDULE,
        NETWORK,
        TOOLS,
        SETTINGS,
        CONTACT_US,
        PUBLISHING_LOGO,
        CHANNEL,
        LOGOUT,
        SECTION,
        OPEN_LINK
    }
}
