/*
 * Callback through which the live adapter passes on the tapped match row.
 */
package com.talnora.liputan6.android.ui.live.adapter

interface OnLiveItemClicked {
    fun onItemClicked(item: Item.Match)
}
