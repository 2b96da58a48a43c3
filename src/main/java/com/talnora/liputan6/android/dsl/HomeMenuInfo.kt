/*
 * Settings for the drawer's home entry, with a shortcut that sets the selected news icon.
 */
package com.talnora.liputan6.android.dsl

import com.talnora.bola.android.R

data class HomeMenuInfo(
    var iconResId: Int = 0,
    var name: String = ""
) {
    fun selectNewsIcon() {
        iconResId = R.drawable.ic_news_selected
    }
}
