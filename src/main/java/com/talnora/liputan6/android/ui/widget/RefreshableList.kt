/*
 * Turns a swipe-to-refresh layout into a list that also asks for more items when scrolled to its
 * end. The inflated layout supplies recyclerView, which gets a linear layout manager. Its scroll
 * events pass through a filter, and each one that passes calls the load-more listener if one is
 * set.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.bindToView
import com.talnora.liputan6.android.ui.adapter.ArticleAdAdapter
import kotlinx.android.synthetic.main.refreshable_list.view.recyclerView
import rx.functions.Action1
import rx.functions.Func1

class RefreshableList : SwipeRefreshLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var loadMoreListener: OnLoadMoreListener? = null

    fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        this.loadMoreListener = listener
    }

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    private fun initView() {
        View.inflate(context, R.layout.refreshable_list, this)

        setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)

        if (!isInEditMode) {
            recyclerView.setLayoutManager(layoutManager)
            // Removes scroll listeners already on the view before the scroll-event stream is
            // attached.
            recyclerView.clearOnScrollListeners()

            val scrollEvent = RxRecyclerView.scrollEvents(recyclerView)
            // load more only when the list has items, the last one is shown and no refresh is running
            val check = scrollEvent.filter(Func1<RecyclerViewScrollEvent, Boolean> {
                // The child count check runs first, so isLastItemVisible and its non-null adapter
                // requirement are reached only once the list shows items.
                it.view().getChildCount() > 0 && isLastItemVisible() && !isRefreshing()
            })

            bindToView(check, Action1 { loadMoreListener?.onLoadMore() })
        }
    }

    private fun isLastItemVisible(): Boolean {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val itemCount = recyclerView.adapter!!.itemCount
        val adapter = recyclerView.adapter
        val adAdapter = adapter as? ArticleAdAdapter
        // With a trailing ad, the last article sits one position earlier. For 10 items with an ad
        // at position 9, position 8 must be the last visible one; without an ad it is position 9.
        return lastVisibleItemPosition == (if (adAdapter is ArticleAdAdapter && adAdapter.isLastPositionAd)
                itemCount - 2
            else
                itemCount - 1)

    }
}
