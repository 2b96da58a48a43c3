/*
 * Records when an article, identified by id and title, was last opened.
 */
package com.talnora.liputan6.android.entity

data class History(val articleId: Long, val articleTitle: String, val lastOpened: Long)
