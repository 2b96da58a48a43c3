/*
 * Shows a list of articles as uniform rows inflated from article_list_item. Each bind sets a type
 * icon, thumbnail, category, title and relative time, and forwards row clicks to onItemClick.
 * articles and showCategory are read during binding, so changing them alone does not refresh rows
 * already shown.
 */
package com.talnora.liputan6.android.ui.article.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding.view.RxView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.ArticleType
import com.talnora.liputan6.android.etc.ArticleUtil
import com.talnora.liputan6.android.etc.TimeUtil

class DashboardArticleAdapter(articleList: List<Article>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var articles: List<Article> = articleList

    var showCategory = true

    /**
     * Left null, row clicks do nothing.
     */
    var onItemClick: ((article: Article) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArticleViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.article_list_item, parent, false))
    }

    override fun getItemCount() = articles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder is an ArticleViewHolder, so this smart cast reaches
        // the typed views.
        if (holder is ArticleViewHolder) {
            var article = articles[position]
            when (article.type) {
                // PG
                ArticleType.PHOTO_GALLERY -> {
                    holder.videoImage?.let {
                        it.visibility = View.VISIBLE
                        it.setImageURI(ArticleUtil.buildResUri(R.drawable.ic_photo_gallery_video_icon_small.toString()))
                    }
                }
            // VG
                ArticleType.VIDEO_GALLERY -> {
                    holder.videoImage?.let {
                        it.visibility = View.VISIBLE
                        it.setImageURI(ArticleUtil.buildResUri(R.drawable.ic_video_play_small.toString()))
                    }
                }
            // standard article
                else -> {
                    holder.videoImage?.let {
                        it.visibility = View.GONE
                        it.setImageURI("")
                    }
                }
            }
            holder.articleImage.setImageURI(article.thumbnailUrl)
            // Only visibility depends on showCategory; the text below is set either way.
            holder.categoryView.visibility = when {
                showCategory -> View.VISIBLE
                else -> View.GONE
            }
            holder.categoryView.text = article.channelName.toUpperCase()
            holder.titleView.text = article.title
            // publishDate is scaled by 1000 before timeAgo, e.g. 1500000000 becomes 1500000000000.
            holder.dateView.text = TimeUtil.timeAgo(article.publishDate * 1000)
            // The article is captured at bind time, while onItemClick is read when the click
            // arrives.
            RxView.clicks(holder.itemView).map { Unit }.subscribe {
                onItemClick?.invoke(article)
            }
        }
    }

}
