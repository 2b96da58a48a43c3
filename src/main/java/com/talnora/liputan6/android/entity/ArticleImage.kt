/*
 * Holds one article image's title, description and URL, with no extra behaviour.
 */
package com.talnora.liputan6.android.entity

data class ArticleImage(
    val title: String,
    val description: String,
    val url: String
) {

}
