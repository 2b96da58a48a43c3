/*
 * Shorthand extensions that pass a value straight to a PublishSubject's onNext.
 */
package com.jalsafen.social.util

import rx.subjects.PublishSubject

fun <T> PublishSubject<T>.emit(value: T) = onNext(value)

fun PublishSubject<Unit>.emitUnit() = onNext(Unit)

fun <T> PublishSubject<T>.emitValue(value: T) = onNext(value)
