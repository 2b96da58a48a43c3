/*
 * Holds a promoted channel block: its id, title, link, slug and articles.
 */
package com.talnora.liputan6.android.entity

data class PromotedContent(
        val channelId: Long,
        val title: String,
        val link: String,
        val slug: String,
        val articles: List<Article>)
