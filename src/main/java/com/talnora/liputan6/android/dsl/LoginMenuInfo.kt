/*
 * Settings for the drawer's login entry, with a shortcut that sets the login icon.
 */
package com.talnora.liputan6.android.dsl

import com.talnora.bola.android.R

data class LoginMenuInfo(
    var iconResId: Int = 0,
    var name: String = ""
) {
    fun selectLoginIcon() {
        iconResId = R.drawable.icon_login
    }
}
