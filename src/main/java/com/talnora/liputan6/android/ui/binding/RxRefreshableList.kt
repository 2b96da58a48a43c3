/*
 * Bridges a refreshable list with RxJava: load-more callbacks become a stream of Unit events, and
 * a Boolean consumer drives the list's refreshing indicator.
 */
package com.talnora.liputan6.android.ui.binding

import com.jakewharton.rxbinding.internal.Preconditions
import com.talnora.liputan6.android.ui.widget.RefreshableList
import rx.Observable
import rx.android.MainThreadSubscription
import rx.functions.Action1
import rx.lang.kotlin.observable

public fun RefreshableList.loadMores(): Observable<Unit> =
    observable { subscriber ->
      Preconditions.checkUiThread()
      object : RefreshableList.OnLoadMoreListener {
        init {
          setLoadMoreListener(this)
          subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() {
              setLoadMoreListener(null)
            }
          })
        }

        // Unit carries no data, and nothing is emitted once the subscriber has unsubscribed.
        override fun onLoadMore() {
          if (!subscriber.isUnsubscribed) {
            subscriber.onNext(Unit)
          }
        }

      }
    }

/**
 * Both branches pass the incoming value on to setRefreshing, so true shows the indicator and false
 * hides it.
 */
public fun RefreshableList.loadingIndicatorVisible(): Action1<Boolean> = Action1<Boolean> { visible ->
  if (visible) {
    setRefreshing(true)
  } else {
    setRefreshing(false)
  }
}
