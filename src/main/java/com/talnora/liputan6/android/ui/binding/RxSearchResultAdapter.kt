/*
 * Connects a search result adapter to RxJava. Suggestion clicks are emitted as a CharSequence
 * stream, and four consumers push the articles, the suggestions, the corrected keyword and the
 * empty-state flag into the adapter.
 */
package com.talnora.liputan6.android.ui.binding

import com.jakewharton.rxbinding.internal.Preconditions
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.ui.adapter.SearchResultAdapter
import rx.Observable
import rx.android.MainThreadSubscription
import rx.functions.Action1
import rx.lang.kotlin.observable

public fun SearchResultAdapter.clickSuggestions(): Observable<CharSequence> =
    observable { subscriber ->
      Preconditions.checkUiThread()
      object : SearchResultAdapter.OnClickSuggestionListener {
        init {
          setOnClickSuggestionListener(this)
          subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() {
              setOnClickSuggestionListener(null)
            }
          })
        }

        // The String suggestion goes out as a CharSequence, the stream's declared type, and
        // nothing is sent after unsubscribing.
        override fun onSuggestionClick(suggestion: String) {
          if (!subscriber.isUnsubscribed) {
            subscriber.onNext(suggestion)
          }
        }

      }
    }

/**
 * Each list emitted to this action replaces the adapter's articles property, and suggestionList
 * below works the same way for suggestions.
 */
public fun SearchResultAdapter.articleList(): Action1<List<Article>> = Action1<List<Article>> { list ->
  articles = list
}

public fun SearchResultAdapter.suggestionList(): Action1<List<String>> = Action1<List<String>> { list ->
  suggestions = list
}

public fun SearchResultAdapter.correctedKeyword(): Action1<String> = Action1<String> { keyword ->
  this.keyword = keyword
}

public fun SearchResultAdapter.canShowEmptyState(): Action1<Boolean> = Action1<Boolean> { visible ->
  setShowEmptyState(visible)
}
