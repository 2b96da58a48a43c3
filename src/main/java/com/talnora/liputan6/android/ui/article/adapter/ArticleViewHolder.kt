/*
 * Looks up the views of one article list row once, when the holder is created, so each bind reuses
 * them.
 */
package com.talnora.liputan6.android.ui.article.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.talnora.bola.android.R

class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The adapter dereferences these four directly, so each id must exist in the inflated layout.
     */
    val articleImage = itemView.findViewById<SimpleDraweeView>(R.id.article_image)
    val categoryView = itemView.findViewById<TextView>(R.id.article_category)
    val titleView = itemView.findViewById<TextView>(R.id.article_title)
    val dateView = itemView.findViewById<TextView>(R.id.article_date)
    // Article type icon; may be missing from the layout
    val videoImage = itemView.findViewById<SimpleDraweeView>(R.id.article_type_icon) as SimpleDraweeView?
}
