/*
 * Turns a SearchView into RxJava 1 streams. textChanges emits the current inputText on subscribe
 * and then each edit of the searchInput EditText; searches emits each keyword passed to the view's
 * search listener. Both must be subscribed on the UI thread, and they remove their listener on
 * unsubscribe through a MainThreadSubscription. text() gives an Action1 that writes each value it
 * receives into inputText.
 */
package com.talnora.liputan6.android.ui.binding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding.internal.Preconditions
import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.widget.SearchView
import rx.android.MainThreadSubscription
import rx.functions.Action1
import rx.lang.kotlin.observable

fun SearchView.textChanges() = observable<CharSequence> { subscriber ->
    Preconditions.checkUiThread()

    val watcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!subscriber.isUnsubscribed) {
                subscriber.onNext(s)
            }
        }

    }

    val inputTextView = findViewById<EditText>(R.id.searchInput)
    inputTextView.addTextChangedListener(watcher)

    subscriber.add(object: MainThreadSubscription() {
        override fun onUnsubscribe() {
            (findViewById<EditText>(R.id.searchInput)).removeTextChangedListener(watcher)
        }

    })

    // The first value is emitted at subscribe time, so a subscriber sees the existing text before
    // any edit happens.
    subscriber.onNext(inputText)
}

fun SearchView.searches() = observable<CharSequence> { subscriber ->
    Preconditions.checkUiThread()

    setSearchListener(object: SearchView.OnSearchListener {
        override fun onSearch(view: View, keyword: CharSequence) {
            if (!subscriber.isUnsubscribed) {
                subscriber.onNext(keyword)
            }
        }

    })

    subscriber.add(object: MainThreadSubscription() {
        override fun onUnsubscribe() {
            setSearchListener(null)
        }
    })
}

/**
 * Use this as the onNext of another stream to push text into the view.
 */
fun <T: CharSequence> SearchView.text() = Action1<T> { text ->
    inputText = text
}
