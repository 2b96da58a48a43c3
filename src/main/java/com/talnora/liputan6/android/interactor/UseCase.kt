/*
 * Gives use cases a shared way to run their stream: an executor builds the observable, cuts it off
 * when the use case's subject fires, and delivers results on the UI scheduler. Calling unsubscribe
 * emits on that subject, ending the streams running through this use case's executors.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable
import rx.Scheduler
import rx.Subscriber
import rx.lang.kotlin.PublishSubject

abstract class UseCase<T> constructor(private val uiScheduler: Scheduler) {

    /**
     * Being a publish subject, it stops only streams already subscribed when it fires; a later
     * execute starts unaffected.
     */
    private val subject = PublishSubject<Any>()

    protected fun createExecutor(): UseCaseExecutor<T> {
        return UseCaseExecutor(this, uiScheduler)
    }

    protected abstract fun createObservable(): Observable<T>

    /**
     * Cancels every stream started through this use case's executors.
     */
    fun unsubscribe() {
        subject.onNext(Unit)
    }

    class UseCaseExecutor<T>(private val useCase: UseCase<T>, private val uiScheduler: Scheduler) {

        fun execute(subscriber: Subscriber<T>) {
            // createObservable is called on every execute, so each call gets a new stream; when
            // cancelled, takeUntil completes the subscriber rather than erroring.
            useCase.createObservable()
                    .takeUntil(useCase.subject)
                    .observeOn(uiScheduler)
                    .subscribe(subscriber)
        }

        /**
         * Each callback defaults to a no-op, so an error is dropped when the caller passes no
         * onError.
         */
        fun execute(onNext: (t: T) -> Unit = {}, onError: (e: Throwable?) -> Unit = {}, onCompleted: () -> Unit = {}) {
            execute(object: Subscriber<T>() {
                override fun onNext(t: T) {
                    onNext.invoke(t)
                }

                override fun onError(e: Throwable?) {
                    onError.invoke(e)
                }

                override fun onCompleted() {
                    onCompleted.invoke()
                }
            })
        }
    }
}
