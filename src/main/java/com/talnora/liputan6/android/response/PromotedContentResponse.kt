/*
 * Models a promoted-content block from JSON: a title, url and slug plus its list of
 * ArticleResponse2 items, each null when its key is missing. Equality and hash follow the four
 * properties in one order.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

class PromotedContentResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("articles")
    val articles: List<ArticleResponse2>? = null
) {

    override fun toString(): String {
        return "PromotedContentResponse(title=$title, url=$url, slug=$slug, articles=$articles)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PromotedContentResponse -> return false
            else -> {
                // articles are compared as lists, element by element and in order, so the result
                // also depends on how ArticleResponse2 defines equals.
                return title == other.title && url == other.url && slug == other.slug && articles == other.articles
            }
        }
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (articles?.hashCode() ?: 0)
        return result
    }
}
