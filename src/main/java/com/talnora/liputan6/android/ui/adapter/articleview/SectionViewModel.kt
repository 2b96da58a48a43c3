/*
 * Shows a section label and hides the title view with GONE when the label is empty, so an empty
 * section takes no space.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.view.View
import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.widgets.JellyBeanSpanFixTextView
import com.talnora.liputan6.android.util.parser.TopicSectionData
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement

class SectionViewModel(itemView: View) : ArticleElementViewModel<ArticleElement>(itemView) {

    override fun onBind(element: ArticleElement, position: Int) {
        val title = element as TopicSectionData
        itemView.findViewById<JellyBeanSpanFixTextView>(R.id.title).run {
            text = title.label
            visibility = if (title.label.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
