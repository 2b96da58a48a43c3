/*
 * Section header that uses the section layout; the adapter posts no event when it is tapped.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class SectionItemMenu(name: String): DrawerMenu(name, DrawerMenu.TYPE.SECTION)
