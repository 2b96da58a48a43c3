/*
 * Settings for a generic drawer item; type defaults to SECTION and the divider flag to off.
 */
package com.talnora.liputan6.android.dsl

import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu

data class MenuInfo(
    var iconResId: Int = 0,
    var name: String = "",
    var type: DrawerMenu.TYPE = DrawerMenu.TYPE.SECTION,
    var isLastInSection: Boolean = false
)
