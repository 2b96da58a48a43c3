/*
 * Exposes two history adapter callbacks as RxJava streams: clickHistories emits each clicked
 * History, and deleteHistories emits each History handed to the adapter's item-click handler. Both
 * must be subscribed on the UI thread, and both detach their handler when the subscription ends.
 */
package com.talnora.liputan6.android.ui.binding

import com.jakewharton.rxbinding.internal.Preconditions
import com.talnora.liputan6.android.entity.History
import com.talnora.liputan6.android.ui.history.adapter.HistoryAdapter
import com.talnora.liputan6.android.ui.history.adapter.HistoryClickListener
import rx.Observable
import rx.android.MainThreadSubscription
import rx.lang.kotlin.observable

public fun HistoryAdapter.clickHistories(): Observable<History> =
    observable { subscriber ->
      Preconditions.checkUiThread()
      object : HistoryClickListener {
        init {
          setClickListener(this)
          subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() {
              setClickListener(null)
            }
          })
        }

        override fun onHistoryClick(history: History) {
          if (!subscriber.isUnsubscribed) {
            subscriber.onNext(history)
          }
        }

      }
    }

/**
 * Unlike clickHistories, this passes a lambda rather than a listener object, so the cleanup is
 * added after the handler is set instead of inside an init block.
 */
public fun HistoryAdapter.deleteHistories(): Observable<History> =
    observable { subscriber ->
      Preconditions.checkUiThread()
      // Items are only emitted while the subscriber is still subscribed.
      setOnItemClick { history ->
        if (!subscriber.isUnsubscribed) {
          subscriber.onNext(history)
        }
      }

      subscriber.add(object : MainThreadSubscription() {
        override fun onUnsubscribe() {
          setOnItemClick(null)
        }
      })
    }
