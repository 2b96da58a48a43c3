/*
 * Holds a top-stories screen's state in Rx subjects that a view observes, and turns view events
 * into loads. A load zips stored top stories with the first stored promoted content, then
 * concatenates a network fetch-and-store. subscribeOutput pushes each resulting pair into the
 * subjects on uiScheduler, and loading is set true before the work and false when it terminates. A
 * channel change cancels the running load and load-more subscriptions and resets paging before
 * loading the new channel. onResume refreshes read flags from storage and replays a scroll
 * position saved by setPendingPosition.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.PromotedContent
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.interactor.FetchAndStoreTopStories
import com.talnora.liputan6.android.interactor.GetCategory
import com.talnora.liputan6.android.interactor.GetStoredPromotedContent
import com.talnora.liputan6.android.interactor.GetStoredTopStories
import com.talnora.liputan6.android.interactor.LoadMoreArticles
import com.talnora.liputan6.android.tracker.ArticleTracker
import com.talnora.liputan6.android.tracker.PromotedContentTracker
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action1
import rx.functions.Func1
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.PublishSubject
import rx.lang.kotlin.toSingletonObservable
import rx.observables.BlockingObservable

class TopStoriesViewModel(
        private val getStoredTopStories: GetStoredTopStories,
        private val getStoredPromotedContent: GetStoredPromotedContent,
        private val fetchAndStoreTopStories: FetchAndStoreTopStories,
        private val loadMoreArticles: LoadMoreArticles,
        private val getCategory: GetCategory,
        private val articleTracker: ArticleTracker,
        private val promotedContentTracker: PromotedContentTracker,
        private val uiScheduler: Scheduler
) {
    /**
     * BehaviorSubjects keep their latest value, so the value reads in onReload, onLoadMore,
     * onResume and onArticleClicked see the current channel, which starts at 417.
     */
    val channelId = BehaviorSubject(417L)
    val topStories = BehaviorSubject<List<Article>>(emptyList())
    val promotedContents = BehaviorSubject<List<Article>>(emptyList())
    val promotedTitle = BehaviorSubject("")
    val promotedSubtitle = BehaviorSubject("")
    /**
     * PublishSubjects carry one-off events and do not replay them to subscribers that arrive
     * later.
     */
    val loading = PublishSubject<Boolean>()
    val errors = PublishSubject<Unit>()
    val openArticle = PublishSubject<OpenArticleAction>()
    val channelChanged = PublishSubject<Unit>()
    val reloadRequests = PublishSubject<Unit>()
    val scrollRequests = PublishSubject<Int>()
    private val stringEvents = PublishSubject<String>()

    /**
     * Reassigned by every subscribeOutput call, so onChannelChanged cancels only the most recent
     * load.
     */
    private var subscription: Subscription? = null
    private var loadMoreSubscription: Subscription? = null
    /**
     * Counts load-more calls on the current channel for tracking and goes back to 1 on a channel
     * change.
     */
    private var page = 1
    /**
     * A value of -1 means no scroll is waiting.
     */
    private var pendingPosition = -1

    fun onLoad() {
        channelId.emit(417L)
        loading.emit(true)

        // concatWith subscribes to the fetch only after the storage read completes, so cached
        // content is shown before fresh content.
        getFromStorage(417L)
                .concatWith(fetchAndStoreTopStories.fetchAndStore(417L))
                .doOnTerminate { loading.emit(false) }
                .subscribeOutput()
    }

    /**
     * An error or a result with no read ids emits nothing, and only articles not already marked
     * read are copied with isRead set to true.
     */
    fun onResume() {
        // Marks the shown articles as read when storage reports them read
        getStoredTopStories(channelId.value)
                .flatMapIterable(Func1<List<Article>, Iterable<Article>> { it })
                .filter { it.isRead }
                .map { it.id }
                .toList()
                .onErrorReturn { emptyList<Long>() }
                .filter { !it.isEmpty() }
                .observeOn(uiScheduler)
                .subscribe(Action1<List<Long>> { readIds ->
                    topStories.emit(topStories.value.map { if (it.id in readIds && !it.isRead) it.copy(isRead = true) else it })
                })

        // The position is emitted once and then cleared, so a later resume does not scroll again.
        if (pendingPosition >= 0) {
            scrollRequests.emit(pendingPosition)
            pendingPosition = -1
        }
    }

    fun onReload() {
        loading.emit(true)
        // Nothing is read from storage here, so the current list stays on screen until the fetch
        // emits.
        reloadRequests.emit()
        fetchAndStoreTopStories.fetchAndStore(channelId.value)
                .doOnTerminate { loading.emit(false) }
                .subscribeOutput()
    }

    fun onLoadMore() {
        // Blocks the calling thread while tracking runs, and uses the fallback name when the
        // category or its name is null or blank. page++ passes the current page and then
        // increments it, so the first call tracks 1 and the next tracks 2.
        BlockingObservable.from(getCategory(channelId.value)
                .toSingletonObservable()
                .map { it?.name ?: "" }
                .map { it.ifBlank { "Bola" } })
                .forEach { channelName -> articleTracker.trackIndexedSection(channelName, "Top Stories", page++) }

        loading.emit(true)
        // Each loaded list replaces topStories whole, and a failure emits on errors.
        loadMoreSubscription = loadMoreArticles.loadArticles(channelId.value)
                .doOnTerminate { loading.emit(false) }
                .observeOn(uiScheduler)
                .subscribe(
                        { topStories.onNext(it) },
                        { errors.emit(Unit) }
                )
    }

    fun onArticleClicked(article: Article) = openArticle.emit(OpenArticleAction(article.id, channelId.value))

    fun onChannelChanged(channelId: Long) {
        // Cancelling before the new channel is emitted keeps results for the old channel from
        // overwriting the new one.
        subscription?.unsubscribe()
        loadMoreSubscription?.unsubscribe()
        page = 1

        this.channelId.emit(channelId)
        channelChanged.emit()

        loading.emit(true)
        getFromStorage(channelId)
                .concatWith(fetchAndStoreTopStories.fetchAndStore(channelId))
                .doOnTerminate { loading.emit(false) }
                .subscribeOutput()
    }

    fun setPendingPosition(position: Int) {
        pendingPosition = position
    }

    /**
     * Destructures each pair, and keeps the returned subscription so it can be cancelled later.
     */
    private fun Observable<Pair<List<Article>, PromotedContent>>.subscribeOutput() = observeOn(uiScheduler).subscribe(
            { (topStories, promotedContent) ->
                this@TopStoriesViewModel.topStories.onNext(topStories)
                promotedContents.onNext(promotedContent.articles)
                promotedTitle.onNext(promotedContent.title)
                // The subtitle subject receives the promoted content's link.
                promotedSubtitle.onNext(promotedContent.link)
            },
            { errors.emit() }
    ).apply { subscription = this }

    /**
     * Storage failures are replaced by an empty list or empty promoted content, so they never
     * reach errors. first() limits the promoted side to one item, so zip emits at most one pair.
     */
    private fun getFromStorage(channelId: Long): Observable<Pair<List<Article>, PromotedContent>> =
            Observable.zip(
                    getStoredTopStories(channelId).onErrorReturn { emptyList() },
                    getStoredPromotedContent(channelId).first().onErrorReturn { emptyPromotedContent(channelId) }
            ) { topStories, promotedContent -> topStories to promotedContent }

    companion object {
        fun emptyPromotedContent(channelId: Long) = PromotedContent(channelId, "", "", "", emptyList())
    }

    data class OpenArticleAction(
            val articleId: Long,
            val channelId: Long,
            val sectionId: Int = -1
    )
}
