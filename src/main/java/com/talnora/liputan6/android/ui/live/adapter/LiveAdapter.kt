/*
 * Renders a mixed list of header and match rows in a RecyclerView. getItemViewType maps each
 * item's subclass to a view type. onCreateViewHolder inflates the layout and holder for that type,
 * and onBindViewHolder casts the item at that position back to its subclass before filling the
 * row. Callers replace items and must notify the adapter themselves, because assigning the list
 * does not trigger a redraw.
 */
package com.talnora.liputan6.android.ui.live.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talnora.bola.android.R

class LiveAdapter : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private val TYPE_HEADER = 0
        private val TYPE_MATCH = 1
    }

    var onItemClickListener: OnLiveItemClicked? = null

    /**
     * Assigning a new list does not redraw anything; the caller must follow it with
     * notifyDataSetChanged, as the live fragment does.
     */
    var items: List<Item> = listOf()

    /**
     * Any view type other than the header type gets a match layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_header, parent, false)
                ViewHolder.LiveHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_live_match, parent, false)
                ViewHolder.LiveMatchViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These casts hold because each holder was created from getItemViewType for the item at
        // the same position.
        if (holder is ViewHolder.LiveHeaderViewHolder) {
            with (items[position] as Item.Header) {
                with (holder.itemView) {
                    findViewById<TextView>(R.id.tvHeader).text = title
                }
            }
        } else if (holder is ViewHolder.LiveMatchViewHolder) {
            with (holder.itemView) {
                val match = items[position] as Item.Match
                findViewById<ImageView>(R.id.ivLive).isEnabled = match.isLive
                // A live match hides its time with INVISIBLE, so the time keeps its space, while
                // the live label is removed with GONE for matches that are not live.
                findViewById<TextView>(R.id.tvTime).visibility =
                        if (match.isLive) View.INVISIBLE else View.VISIBLE
                findViewById<TextView>(R.id.tvLive).visibility =
                        if (match.isLive) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tvTime).text = match.time
                findViewById<TextView>(R.id.tvTitle).text = match.title
                findViewById<View>(R.id.vHighlight).visibility = if (match.isHighlighted) View.VISIBLE else View.GONE
                // One listener per row, replaced on each bind. The adapter's listener is read at
                // click time, so a null listener drops the click.
                setOnClickListener {
                    onItemClickListener?.onItemClicked(match)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Item.Header -> TYPE_HEADER
            is Item.Match -> TYPE_MATCH
        }
    }
}
