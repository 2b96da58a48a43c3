/*
 * Signed-in user entry whose avatar URL is loaded as its icon, tagged LOGIN, using the profile
 * layout.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class ProfileItemMenu(name: String, avatarUrl: String):
        RemoteItemMenu(name, avatarUrl, DrawerMenu.TYPE.LOGIN)
