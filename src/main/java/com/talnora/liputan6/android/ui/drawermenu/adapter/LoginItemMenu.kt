/*
 * Sign-in entry with a local icon; it gets the profile layout and the new badge.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class LoginItemMenu(iconRes: Int, name: String): LocalItemMenu(name, iconRes, DrawerMenu.TYPE.LOGIN)
