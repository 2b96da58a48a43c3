/*
 * Settings a drawer channel entry is built from; unset fields keep the defaults below.
 */
package com.talnora.liputan6.android.dsl

data class ChannelMenuInfo(
    var iconUrl: String = "",
    var name: String = "",
    var channelId: Long = 0,
    var isLastInSection: Boolean = false
)
