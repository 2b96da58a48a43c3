/*
 * Search results on top of the ad-interleaved article list. When suggestions or keyword is
 * non-empty, a header row is inserted at position 0 and every later position shifts by one before
 * it reaches the article and ad logic. When there are no articles and showEmptyState is set, an
 * empty-state row is also counted. The header's holder receives suggestions and keyword through
 * BehaviorSubjects bound to its views, and taps on a suggestion reach the listener.
 */
package com.talnora.liputan6.android.ui.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.bindToView
import kotlinx.android.synthetic.main.search_result_suggestion.view.*
import rx.lang.kotlin.BehaviorSubject

/**
 * Search result list with a suggestion header and an empty state
 */

class SearchResultAdapter(context: Context) : ArticleAdListAdapter(context) {

    interface OnClickSuggestionListener {
        fun onSuggestionClick(keyword: String)
    }

    private var clickListener: OnClickSuggestionListener? = null

    var suggestions = listOf<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var keyword = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var showEmptyState = false

    init {
        disableTopItem()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.search_empty_state -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                return EmptyViewHolder(view)
            }
            R.layout.search_result_suggestion -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                return SuggestionViewHolder(view, parent)
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * With no articles, showEmptyState set and a non-empty keyword, the count is the base count
     * plus the empty row plus the header.
     */
    override fun getItemCount(): Int {
        var count = super.getItemCount()

        if (articles.isEmpty() && showEmptyState) {
            count++
        }

        if (hasSuggestionHeader()) {
            count++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The header check runs first, so with both extra rows the header is at 0 and the empty
        // state comes after it.
        if (hasSuggestionHeader() && position == 0) {
            return R.layout.search_result_suggestion
        } else if (articles.isEmpty() && showEmptyState) {
            return R.layout.search_empty_state
        }

        // The header offset is removed here, and the parent then decides whether that position is
        // an ad or an article.
        return super.getItemViewType(toArticlePosition(position))
    }

    /**
     * No refresh is triggered here; the empty row appears or goes away at the next
     * notifyDataSetChanged, such as when articles, suggestions or keyword is assigned.
     */
    fun setShowEmptyState(showEmptyState: Boolean) {
        this.showEmptyState = showEmptyState
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuggestionViewHolder -> {
                // The listener is copied on every bind, so the header always uses the one
                // currently set.
                holder.clickListener = clickListener
                // Each BehaviorSubject keeps its latest value, so pushing a value updates the
                // views bound to it.
                holder.suggestions.onNext(suggestions)
                holder.correctedKeyword.onNext(keyword)
            }
            // The empty row needs no data, and any other holder is bound at its header-adjusted
            // position.
            !is EmptyViewHolder -> super.onBindViewHolder(holder, toArticlePosition(position))
        }
    }

    fun setOnClickSuggestionListener(listener: OnClickSuggestionListener?) {
        clickListener = listener
    }

    /**
     * With a header, position 3 becomes article position 2.
     */
    private fun toArticlePosition(position: Int) =
            if (hasSuggestionHeader()) (position - 1) else position

    private fun hasSuggestionHeader() =
            suggestions.isNotEmpty() || keyword.isNotEmpty()

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SuggestionViewHolder(itemView: View, val parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {

        var clickListener: OnClickSuggestionListener? = null

        init {
            // ClickableSpans only receive taps when the TextView uses LinkMovementMethod.
            itemView.search_result_suggestion.movementMethod = LinkMovementMethod.getInstance()
        }

        val suggestions = BehaviorSubject(listOf<String>())
                .apply {
                    parent.bindToView(map { it.toClickableLinks() },
                            RxTextView.text(itemView.search_result_suggestion))
                }

        // A non-empty keyword shows both the did-you-mean and suggestion views and becomes the
        // did-you-mean text; an empty one hides them.
        val correctedKeyword = BehaviorSubject("")
                .apply {
                    parent.bindToView(map { !it.isEmpty() },
                            RxView.visibility(itemView.search_did_you_mean))
                    parent.bindToView(map { !it.isEmpty() },
                            RxView.visibility(itemView.search_suggestion))
                    parent.bindToView(this, RxTextView.text(itemView.search_did_you_mean))
                }

        private fun List<String>.toClickableLinks(): CharSequence {
            // joinToString separates items with ", ". For ["ab", "cde"] the text is "ab, cde", and
            // the spans cover 0 to 2 and 4 to 7, because index skips the two separator characters.
            val str = Spannable.Factory.getInstance().newSpannable(joinToString())
            var index = 0

            for (s in this) {
                if (index > 0) {
                    index += 2
                }
                val next = index + s.length
                str.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View?) {
                        // The listener is read when the tap happens and receives the plain
                        // suggestion text.
                        clickListener?.onSuggestionClick(s)
                    }

                    override fun updateDrawState(ds: TextPaint?) {
                        super.updateDrawState(ds)
                        ds?.run {
                            // Suggestions are drawn in the primary color without an underline.
                            isUnderlineText = false
                            color = ContextCompat.getColor(itemView.context, R.color.main_color_primary)
                        }
                    }
                }, index, next, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                index = next
            }

            return str
        }
    }
}
