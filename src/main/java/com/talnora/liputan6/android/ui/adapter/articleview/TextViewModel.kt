/*
 * Binds a text element. The content is formatted into spanned text and leading and trailing
 * whitespace is trimmed in place. Each URLSpan is then swapped for a ClickSpan that opens the
 * link. LinkMovementMethod is set so the spans receive taps.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import com.talnora.bola.android.R
import com.talnora.liputan6.android.etc.ArticleUtil
import com.talnora.liputan6.android.etc.ClickSpan
import com.talnora.liputan6.android.extension.openLink
import com.talnora.liputan6.android.ui.widgets.JellyBeanSpanFixTextView
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.TextElement

class TextViewModel(itemView: View) : ArticleElementViewModel<ArticleElement>(itemView) {
    override fun onBind(element: ArticleElement, position: Int) {
        val textElement = element as TextElement
        itemView.findViewById<JellyBeanSpanFixTextView>(R.id.smartTagTextContent).run {
            // A null content is treated as empty text.
            val content = textElement.content ?: ""
            movementMethod = LinkMovementMethod.getInstance()
            val spanned = ArticleUtil.formattedContent(content)
            var s = SpannableStringBuilder(spanned)
            // Trim surrounding whitespace in place so the spans are kept
            var start = 0
            var end = s.length - 1
            // Any character up to ' ', which includes control characters, counts as whitespace.
            // For example, "  hi " gives start 2 and end 3, so the deletes leave "hi". An
            // all-whitespace text ends up empty.
            while (start <= end && s[start] <= ' ') start++
            while (end >= start && s[end] <= ' ') end--
            s = s.delete(end + 1, s.length).delete(0, start)
            // Each replacement keeps the original span's start, end and flags, so the linked text
            // and its behaviour stay where they were.
            s.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                val spanStart = s.getSpanStart(span)
                val spanEnd = s.getSpanEnd(span)
                val flags = s.getSpanFlags(span)
                val clickable = object : ClickSpan(span.url) {
                    override fun onClick(view: View?) {
                        // A blank or null URL makes the click do nothing.
                        if (!url.isNullOrBlank()) view?.context?.openLink(url)
                    }
                }
                s.setSpan(clickable, spanStart, spanEnd, flags)
                s.removeSpan(span)
            }
            text = s
        }
    }
}
