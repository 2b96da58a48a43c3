// Stand-in for rxlifecycle-kotlin (not served by any registry): the bindToLifecycle shorthands, delegating to
// RxLifecycle 0.5.0.
package com.trello.rxlifecycle.kotlin

import android.view.View
import com.trello.rxlifecycle.ActivityLifecycleProvider
import com.trello.rxlifecycle.FragmentLifecycleProvider
import com.trello.rxlifecycle.RxLifecycle
import rx.Observable

/** Completes when the view is detached from its window. */
fun <T> Observable<T>.bindToLifecycle(view: View): Observable<T> = compose(RxLifecycle.bindView<T>(view))

fun <T> Observable<T>.bindToLifecycle(provider: ActivityLifecycleProvider): Observable<T> =
        compose(provider.bindToLifecycle<T>())

fun <T> Observable<T>.bindToLifecycle(provider: FragmentLifecycleProvider): Observable<T> =
        compose(provider.bindToLifecycle<T>())
