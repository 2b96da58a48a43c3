/*
 * Backs a RecyclerView with a list of History items by inflating one row per item, and passes each
 * bound HistoryViewHolder the listener and menu callback that were last set.
 */
package com.talnora.liputan6.android.ui.history.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.History

class HistoryAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<HistoryViewHolder>() {

    private var histories: List<History> = listOf()
    private var clickListener: HistoryClickListener? = null
    private var onItemClick: ((History) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = inflater.inflate(R.layout.history_list_item, parent, false)
        return HistoryViewHolder(view, parent)
    }

    /**
     * The listener and callback are set again on every bind because a recycled holder keeps the
     * values from its previous bind, so values changed through the setters reach a row only when
     * it is next bound.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(histories[position])
        holder.clickListener = clickListener
        holder.clickAction = onItemClick
    }

    fun setClickListener(clickListener: HistoryClickListener?) {
        this.clickListener = clickListener
    }

    fun setOnItemClick(onItemClick: ((History) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    /**
     * Replaces the whole list and redraws every row, and an empty list shows no rows.
     */
    fun setHistories(histories: List<History>) {
        this.histories = histories
        notifyDataSetChanged()
    }

    override fun getItemCount() = histories.size
}
