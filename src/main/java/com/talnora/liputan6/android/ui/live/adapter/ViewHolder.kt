/*
 * Marker holder types that the live adapter uses to tell header rows from match rows when binding.
 */
package com.talnora.liputan6.android.ui.live.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class LiveMatchViewHolder(itemView: View): ViewHolder(itemView)
    class LiveHeaderViewHolder(itemView: View): ViewHolder(itemView)
}
