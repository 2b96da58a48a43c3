/*
 * Carries a search result from JSON: the matched articles, autocorrect suggestions, the corrected
 * keyword and a map from site ids to names, each null when absent. toString, equals and hashCode
 * use those four properties in the same order.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

class SearchResponse(
    @SerializedName("articles")
    val articles: List<ArticleResponse>? = null,
    @SerializedName("autocorrect")
    val suggestions: List<String>? = null,
    @SerializedName("actualKeywords")
    val correctedKeyword: String? = null,
    @SerializedName("sites")
    val siteMap: Map<Int, String>? = null
) {

    override fun toString(): String {
        return "SearchResponse(articles=$articles, suggestions=$suggestions, correctedKeyword=$correctedKeyword, siteMap=$siteMap)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchResponse -> return false
            else -> {
                return articles == other.articles && suggestions == other.suggestions && correctedKeyword == other.correctedKeyword && siteMap == other.siteMap
            }
        }
    }

    override fun hashCode(): Int {
        var result = articles?.hashCode() ?: 0
        result = 31 * result + (suggestions?.hashCode() ?: 0)
        result = 31 * result + (correctedKeyword?.hashCode() ?: 0)
        result = 31 * result + (siteMap?.hashCode() ?: 0)
        return result
    }
}
