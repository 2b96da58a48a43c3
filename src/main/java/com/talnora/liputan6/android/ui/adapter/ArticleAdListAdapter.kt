/*
 * Keeps the articles in a plain list; assigning articles replaces the list and refreshes every
 * row, while articleCount and getArticle read straight from it.
 */
package com.talnora.liputan6.android.ui.adapter

import android.content.Context
import com.talnora.liputan6.android.entity.Article

open class ArticleAdListAdapter(context: Context) : ArticleAdAdapter(context) {

    final override val articleCount: Int
        get() = articles.size

    override fun initialize() {
    }

    final override fun getArticle(position: Int): Article {
        return articles[position]
    }

    var articles = listOf<Article>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
