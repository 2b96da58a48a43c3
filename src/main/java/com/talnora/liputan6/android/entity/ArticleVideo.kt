/*
 * Holds an article video's description, thumbnail, url and embedded flag.
 */
package com.talnora.liputan6.android.entity

data class ArticleVideo(val description: String, 
                        val thumbnail: String, 
                        val url: String,
                        val embedded: Boolean)
