/*
 * Section header in the network group, typed SECTION; its taps are posted, unlike
 * SectionItemMenu's.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class NetworkSectionItemMenu(
        name: String
) : DrawerMenu(name, DrawerMenu.TYPE.SECTION), NetworkItem
