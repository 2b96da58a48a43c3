/*
 * Fetches live streams and reports the outcome through subjects the UI subscribes to. loading
 * wraps each fetch, emptyState and streams report the list, and refresh signals a failed fetch.
 * selectStream searches the last published list and sends the match to one of three signals: login
 * required, stream selected or no stream. A stream held back for login is stored so that
 * reselectStream can emit it again.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.entity.LiveStream
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.interactor.GetLiveStreams
import com.talnora.liputan6.android.interactor.IsUserLoggedIn
import rx.functions.Action0
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.PublishSubject

class LiveViewModel(
    private val getLiveStreams: GetLiveStreams,
    private val isUserLoggedIn: IsUserLoggedIn
) {
    /**
     * Keeps the latest list, which selectStream reads through value.
     */
    val streams = BehaviorSubject<List<LiveStream>>()
    val emptyState = PublishSubject<Boolean>()
    val refresh = PublishSubject<Unit>()
    val loading = PublishSubject<Boolean>()
    val noStream = PublishSubject<Unit>()
    private var selectedStream: LiveStream? = null
    val streamSelected = PublishSubject<LiveStream>()
    val loginRequired = PublishSubject<Unit>()

    fun load() {
        loading.emit(true)

        getLiveStreams()
            .doOnTerminate(Action0 { loading.emit(false) })
            .subscribe({
                if (it.isEmpty()) {
                    emptyState.emit(true)
                } else if (it.isNotEmpty()) {
                    emptyState.emit(false)
                }
                streams.onNext(it)
            }, {
                // On error the streams subject keeps its previous list.
                refresh.emit()
            })
    }

    fun selectStream(id: Long) {
        streams.value.find { it.id == id }?.apply {
            // toBlocking().single() blocks the caller until the login state arrives, and it throws
            // unless exactly one item is emitted.
            if (loggedInRequired && !isUserLoggedIn.observeLoggedIn().toBlocking().single()) {
                // Only this branch stores the stream, so reselectStream emits nothing for streams
                // chosen in the other branches.
                selectedStream = this
                loginRequired.emit()
            } else if (isLive) {
                streamSelected.emit(this)
            } else {
                noStream.emit()
            }
        }
    }

    fun reselectStream() {
        selectedStream?.let { streamSelected.emit(it) }
    }
}
