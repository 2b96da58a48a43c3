/*
 * Interleaves one ad banner row after every ten articles, while subclasses supply the articles.
 * getItemCount, getItemViewType and onBindViewHolder all use the same arithmetic to map adapter
 * positions to article positions. Every ad row shows one shared AdContainerView, whose unit id is
 * fetched again for each channel.
 */
package com.talnora.liputan6.android.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.isValid
import com.talnora.liputan6.android.ui.widget.AdContainerView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class ArticleAdAdapter(context: Context) : ArticleAdapter(context) {

    companion object {
        private const val AD_FREQUENCY = 10

        private val VIEW_TYPE_AD = R.layout.ad_banner_container

        /**
         * Removes the ad rows that come before a position: position 11 gives 11 - floor(11/11) =
         * 10, and position 26 gives 26 - 2 = 24.
         */
        private fun toArticlePosition(position: Int): Int {
            return position - Math.floor(position.toDouble() / (AD_FREQUENCY + 1)).toInt()
        }

        // an ad banner follows every AD_FREQUENCY articles
        private fun isAdPosition(position: Int): Boolean {
            // Ads sit at positions 10, 21, 32 and so on; positions failing isValid are never
            // ads.
            return position.isValid() && position % (AD_FREQUENCY + 1) == AD_FREQUENCY
        }
    }

    /**
     * Only one container exists, so at any time it sits in the ad row that was bound most
     * recently.
     */
    private var adContainer: AdContainerView? = null
    private var channelSubscription: Subscription? = null

    /**
     * True when the final row of the list is an ad slot rather than an article.
     */
    val isLastPositionAd get() = isAdPosition(itemCount - 1)

    // The ad slot of the starting channel is loaded as soon as the adapter exists.
    init {
        onChannelChanged()
    }

    override fun getItemViewType(position: Int): Int {
        if (isAdPosition(position)) {
            return VIEW_TYPE_AD
        }
        return super.getItemViewType(toArticlePosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_AD -> AdViewHolder(parent.context)
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            // The local copy lets the compiler smart-cast the mutable field to non-null.
            val container = adContainer
            holder.itemView.run {
                this as ViewGroup
                removeAllViews()
                if (container != null) {
                    // A View can have only one parent, so addView would throw if the container
                    // were not first detached from the previous ad row.
                    if (container.parent != null) {
                        (container.parent as ViewGroup).removeView(container)
                    }
                    addView(container)
                }
            }
        } else {
            super.onBindViewHolder(holder, toArticlePosition(position))
        }
    }

    override fun getItemCount(): Int {
        // With 25 articles, floor(24/10) = 2 ads are added, at positions 10 and 21. With no
        // articles, floor(-0.1) = -1, and max clamps that to 0.
        return super.getItemCount() +
                Math.max(0, Math.floor(((articleCount.toDouble() - 1) / AD_FREQUENCY)).toInt())
    }

    /**
     * It is final because init calls it, which stops it from dispatching to a subclass override
     * before that subclass's fields exist.
     */
    final override fun onChannelChanged() {
        val layout = LayoutInflater.from(context).inflate(VIEW_TYPE_AD, null)
        adContainer = layout as AdContainerView

        // Without this, a late result for the old channel could set its unit id on the new
        // container.
        channelSubscription?.unsubscribe()
        channelSubscription =
            interactorComponent.getListAds()
                .getAdsUnit(channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val id = it.unitId
                    // A null or empty unit id leaves the container without a unit id.
                    if (id != null && id.isNotEmpty()) {
                        adContainer?.setAdUnitId(id)
                    }
                }
    }

    class AdViewHolder(context: Context)
        : RecyclerView.ViewHolder(FrameLayout(context))
}
