/*
 * Settings for a drawer entry that opens a URL; the mark methods set the flags that openUrl reads
 * to choose the item type and the divider.
 */
package com.talnora.liputan6.android.dsl

data class OpenUrlMenuInfo(
    var iconResId: Int = 0,
    var name: String = "",
    var url: String = "",
    var isNetworkItem: Boolean = false,
    var isLastInSection: Boolean = false
) {
    fun markNetworkItem() {
        isNetworkItem = true
    }

    fun markLastInSection() {
        isLastInSection = true
    }
}
