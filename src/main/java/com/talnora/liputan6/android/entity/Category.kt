/*
 * Describes one category with its parent link, ordering, hidden flag, icon and timestamps.
 */
package com.talnora.liputan6.android.entity

data class Category(val id: Long,
                    val name: String,
                    val parentId: Long,
                    val oldestDate: Long,
                    val order: Int,
                    val hidden: Boolean,
                    val icon: String,
                    val updatedAt: Long) {
    /**
     * A parentId of zero marks a top-level category; the value is computed once, at construction.
     */
    val topLevel = parentId == 0L
}
