/*
 * Holds a mutable section name and a network flag; enableNetworkSection can only set it true.
 */
package com.talnora.liputan6.android.dsl

data class SectionMenuInfo(
        var name: String = "",
        var isNetworkSection: Boolean = false
) {
    fun enableNetworkSection() {
        this.isNetworkSection = true
    }
}
