/*
 * Groups a top-stories payload from JSON: an optional promoted-content block and a list of
 * ArticleResponse2 items.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

class TopStoriesArticleResponse(
    @SerializedName("promoted_content")
    val promotedContent: PromotedContentResponse? = null,
    @SerializedName("articles")
    val articles: List<ArticleResponse2>? = null
) {

    override fun toString(): String {
        return "TopStoriesArticleResponse(promotedContent=$promotedContent, articles=$articles)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is TopStoriesArticleResponse -> return false
            else -> {
                // Comparing promotedContent calls PromotedContentResponse.equals, so the nested
                // title, url, slug and articles all take part.
                return promotedContent == other.promotedContent && articles == other.articles
            }
        }
    }

    override fun hashCode(): Int {
        // When both properties are null, the hash is 31 * 0 + 0 = 0.
        var result = promotedContent?.hashCode() ?: 0
        result = 31 * result + (articles?.hashCode() ?: 0)
        return result
    }
}
