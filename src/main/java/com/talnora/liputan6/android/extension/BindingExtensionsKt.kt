/*
 * Binds RxJava 1 observables to views, activities and fragments through RxLifecycle, so each
 * subscription ends with its owner's lifecycle. Every binding first passes the stream through
 * prepareForBinding, which moves items emitted off the main thread onto it and turns any error
 * into completion. The stream is then bound to the lifecycle provider and subscribed. The Fragment
 * overloads bind to the fragment's view, not the fragment. Observable.bind only swaps the receiver
 * order, and bindNothing gives a no-op subscriber.
 */
package com.talnora.liputan6.android.extension

import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import com.trello.rxlifecycle.ActivityLifecycleProvider
import com.trello.rxlifecycle.FragmentLifecycleProvider
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.lang.kotlin.emptyObservable
import rx.lang.kotlin.toSingletonObservable
import rx.schedulers.Schedulers

// ===================================================================================================================
// Doesn't do anything with whatever's passed to it.
// ===================================================================================================================

fun <T> bindNothing(): Action1<T> = object : Action1<T> {
    override fun call(t: T) {
        // Do nothing.
    }
}

// ===================================================================================================================
// Binding for Views
// ===================================================================================================================

fun <T> View.bindToView(from: Observable<T>, to: Action1<in T>): Subscription {
    // Upstream errors never reach `to`, because prepareForBinding has already turned them into
    // completion, so an Action1 with no error handler is not handed an upstream error.
    val lifecycleProvider = this
    val prepared = from.prepareForBinding()
    return prepared.bindToLifecycle(lifecycleProvider).subscribe(to)
}

// ===================================================================================================================
// Binding for Activities
// ===================================================================================================================

fun <T> ActivityLifecycleProvider.bindToActivity(from: Observable<T>, to: Observer<in T>): Subscription {
    // With an Observer, onCompleted runs both on normal completion and after an upstream error,
    // since errors are swallowed before binding.
    val lifecycleProvider = this
    val prepared = from.prepareForBinding()
    return prepared.bindToLifecycle(lifecycleProvider).subscribe(to)
}

fun <T> ActivityLifecycleProvider.bindToActivity(from: Observable<T>, to: Action1<in T>): Subscription {
    val lifecycleProvider = this
    val prepared = from.prepareForBinding()
    return prepared.bindToLifecycle(lifecycleProvider).subscribe(to)
}

// ===================================================================================================================
// Binding for Fragments
// ===================================================================================================================

fun <T> FragmentLifecycleProvider.bindToFragment(from: Observable<T>, to: Observer<in T>): Subscription {
    // Same as the activity overloads, but lifecycle events come from the fragment provider.
    val lifecycleProvider = this
    val prepared = from.prepareForBinding()
    return prepared.bindToLifecycle(lifecycleProvider).subscribe(to)
}

fun <T> FragmentLifecycleProvider.bindToFragment(from: Observable<T>, to: Action1<in T>): Subscription {
    val lifecycleProvider = this
    val prepared = from.prepareForBinding()
    return prepared.bindToLifecycle(lifecycleProvider).subscribe(to)
}

/**
 * Binds to the fragment's view, so the binding ends when that view is detached. Call it once the
 * view exists (onViewCreated or later).
 */
fun <T> Fragment.bind(from: Observable<T>, to: (T) -> Unit): Subscription = view!!.bindToView(from, Action1 { to(it) })

/**
 * view!! throws if called before the fragment's view is created or after it is destroyed.
 */
fun <T> Fragment.bind(from: Observable<T>, to: Action1<in T>): Subscription = view!!.bindToView(from, to)

/**
 * Lets a call chain end with .bind(fragment) { ... }, with the same behaviour as Fragment.bind.
 */
fun <T> Observable<T>.bind(fragment: Fragment, to: (T) -> Unit): Subscription = fragment.bind(this, to)

// ===================================================================================================================
// Shared functions
// ===================================================================================================================

private fun <T> Observable<T>.prepareForBinding(): Observable<T> {
    // The thread check runs for each item when it is emitted: items already on the main thread
    // pass through synchronously, others are posted to the main looper. After an error the stream
    // just completes, so later emissions are lost.
    return this
        // Deliver each item on the main thread, unless we're already on it
        .flatMap { item: T ->
            item.toSingletonObservable().observeOn(
                if (Looper.getMainLooper() != Looper.myLooper())
                    AndroidSchedulers.mainThread()
                else
                    Schedulers.immediate()
            )
        }

        // Swallow any error and complete instead
        .onErrorResumeNext { emptyObservable<T>() }
}
