/*
 * Row for elements that have no dedicated layout; it binds nothing, so the element still takes a
 * place in the list.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.view.View
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement

class BlankViewModel(itemView: View) : ArticleElementViewModel<ArticleElement>(itemView) {
    override fun onBind(element: ArticleElement, position: Int) {

    }
}
