/*
 * Base view holder for article elements. bind stores the element, then hands it, cast to T, to the
 * subclass's onBind. The adapter subscribes to positionSubject for row refreshes and to
 * elementSubject for element clicks.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.support.v7.widget.RecyclerView
import android.view.View
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement
import rx.lang.kotlin.PublishSubject

abstract class ArticleElementViewModel<T : ArticleElement>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val positionSubject = PublishSubject<Int>()
    val elementSubject = PublishSubject<ArticleElement>()

    lateinit var element: ArticleElement

    protected abstract fun onBind(element: T, position: Int)

    fun bind(element: ArticleElement, position: Int) {
        this.element = element

        onBind(element as T, position)
    }
}
