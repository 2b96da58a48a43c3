/*
 * Wraps the adapter's article-click callback in an RxJava Observable: subscribing on the UI thread
 * installs a listener, each click emits the clicked Article, and unsubscribing clears the
 * listener.
 */
package com.talnora.liputan6.android.ui.binding

import com.jakewharton.rxbinding.internal.Preconditions
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.ui.adapter.ArticleAdapter
import rx.Observable
import rx.android.MainThreadSubscription
import rx.lang.kotlin.observable

public fun ArticleAdapter.clickArticles(): Observable<Article> =
    observable { subscriber ->
      Preconditions.checkUiThread()
      // The init block runs as this listener is created during subscribe, so each subscriber
      // brings its own registration and cleanup.
      object : ArticleAdapter.OnArticleClickListener {
        init {
          setOnArticleClickListener(this)
          subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() {
              setOnArticleClickListener(null)
            }
          })
        }

        override fun onArticleClick(article: Article) {
          if (!subscriber.isUnsubscribed) {
            subscriber.onNext(article)
          }
        }

      }
    }
