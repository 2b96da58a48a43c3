/*
 * Holds one search result: matched articles, suggestions, a corrected keyword and an integer-keyed
 * site map.
 */
package com.talnora.liputan6.android.entity

data class Search(
        val articles: List<Article>,
        val suggestions: List<String>,
        val correctedKeyword: String,
        val siteMap: Map<Int, String>
)
