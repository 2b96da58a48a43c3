package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.PromotedContent
import rx.Observable

interface PromotedContentStorage {
    fun save(promotedContent: PromotedContent): Observable<Unit>

    /**
     * The nullable result lets an id with nothing stored emit null.
     */
    fun getPromotedContent(id: Long): Observable<PromotedContent?>

    fun setPromotedIds(id: Long, ids: List<Long>): Observable<Unit>

    fun getPromotedIds(id: Long): Observable<List<Long>>
}
