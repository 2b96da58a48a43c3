package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.PromotedContent
import rx.Observable

interface PromotedContentStorage {
    fun savePromotedContentInfo(promotedContent: PromotedContent): Observable<Unit>

    /**
     * Emits nothing when no promoted content is stored for the channel.
     */
    fun getPromotedContentInfo(channelId: Long): Observable<PromotedContent>

    fun savePromotedContentArticleIds(channelId: Long, articleIds: List<Long>): Observable<Unit>

    fun getArticleIds(channelId: Long): Observable<List<Long>>
}
