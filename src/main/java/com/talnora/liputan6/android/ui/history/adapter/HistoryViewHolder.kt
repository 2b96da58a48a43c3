/*
 * Shows one History as a title and a formatted last-opened time, and turns taps into callbacks.
 * The click streams are subscribed once in init and read the history field when the tap happens,
 * so a recycled holder reports the item that bind set last, and filterNotNull drops taps that come
 * before any bind. A tap on the row goes to clickListener. A tap on the more icon opens a popup
 * menu, and any item in that menu calls clickAction.
 */
package com.talnora.liputan6.android.ui.history.adapter

import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.History
import com.talnora.liputan6.android.extension.bindToView
import rx.functions.Action1
import rx.lang.kotlin.filterNotNull
import java.text.SimpleDateFormat
import java.util.Date

class HistoryViewHolder(itemView: View, private val parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    private var history: History? = null
    private val articleTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.history_title) }
    private val lastOpened: TextView by lazy { itemView.findViewById<TextView>(R.id.history_last_opened) }
    var clickListener: HistoryClickListener? = null
    var clickAction: ((History) -> Unit)? = null

    init {
        parent.bindToView(RxView.clicks(itemView.findViewById<LinearLayout>(R.id.history_item))
                .map { history }
                .filterNotNull(),
                Action1<History> { history ->
                    clickListener?.onHistoryClick(history)
                })

        parent.bindToView(RxView.clicks(itemView.findViewById<ImageView>(R.id.history_more))
                .map { history }
                .filterNotNull(),
                Action1<History> { history ->
                    val moreActionsHistoryView = itemView.findViewById<ImageView>(R.id.history_more)
                    showPopUpMenu(moreActionsHistoryView, history)
                })
    }

    fun bind(history: History) {
        this.history = history
        articleTitle.text = history.articleTitle
        // Date reads lastOpened as milliseconds since the epoch, so 0 appears as Jan 1, 1970 00:00
        // in UTC, and the formatter uses the default locale and time zone.
        lastOpened.text = SimpleDateFormat("MMM d, yyyy HH:mm").format(Date(history.lastOpened))
    }

    private fun showPopUpMenu(view: View, history: History) {

        val popupMenu = PopupMenu(view.context, view)
        popupMenu.inflate(R.menu.history_item_menu)
        // Every menu item triggers the same clickAction, and returning true marks the click as
        // handled.
        popupMenu.setOnMenuItemClickListener { actionItem ->
            clickAction?.invoke(history)
            true
        }
        popupMenu.show()
    }
}
