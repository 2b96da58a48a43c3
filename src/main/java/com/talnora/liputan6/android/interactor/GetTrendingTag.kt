/*
 * Fetches trending tags through the trending-tag API for one stored tag id. setTagId must be
 * called first: it stores the id and builds the executor, and createObservable reads that id
 * later.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.TrendingTagApi
import com.talnora.liputan6.android.entity.Tag
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class GetTrendingTag @Inject constructor(private val trendingTagApi: TrendingTagApi,
                                         uiScheduler: Scheduler
) : UseCase<List<Tag>>(uiScheduler) {

    /**
     * Stays 0 until setTagId runs, and each call overwrites it, so the last id set is the one
     * queried.
     */
    private var tagId: Long = 0

    fun setTagId(tagId: Long) : UseCaseExecutor<List<Tag>> {
        this.tagId = tagId
        return createExecutor()
    }

    override fun createObservable(): Observable<List<Tag>> {
        return trendingTagApi.get(tagId)
    }

}
