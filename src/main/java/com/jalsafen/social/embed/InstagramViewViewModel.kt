/*
 * Loads an embedded Instagram post through InstagramService and pushes its parts to views through
 * publish subjects. loadPost clears state, signals resetSubject and keeps one request alive at a
 * time. On the callback scheduler a result either binds the post's fields or clears state and
 * emits an error string id. emitPost re-sends the loaded post on demand.
 */
package com.jalsafen.social.embed

import com.jalsafen.social.R
import com.jalsafen.social.comms.InstagramService
import com.jalsafen.social.util.emit
import com.jalsafen.social.util.emitUnit
import com.jalsafen.social.util.emitValue
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * The scheduler here is where request results are observed; the public constructor below passes
 * the Android main thread.
 */
class InstagramViewViewModel private constructor(
    private val instagramService: InstagramService,
    private val callbackScheduler: Scheduler
    ) {

    /**
     * Publish subjects hand out only values emitted after subscription, so a late subscriber
     * misses earlier fields.
     */
    val captionSubject: PublishSubject<String> = PublishSubject.create()
    val usernameSubject: PublishSubject<String> = PublishSubject.create()
    val linkSubject: PublishSubject<String> = PublishSubject.create()
    val resetSubject: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<Int> = PublishSubject.create()
    val postSubject: PublishSubject<InstagramEmbeddedPost> = PublishSubject.create()

    /**
     * Cleared by reset on failure, so the same URL can be requested again after an error.
     */
    private var currentUrl: String? = null
    private var currentPost: InstagramEmbeddedPost? = null

    private var loadSubscription: Subscription? = null

    constructor(instagramService: InstagramService) : this(instagramService, AndroidSchedulers.mainThread())

    private fun bindPost(model: InstagramViewViewModel, post: InstagramEmbeddedPost) {
        post.postUrl = model.currentUrl
        model.currentPost = post
        model.currentUrl = post.postUrl

        // Missing fields show as empty text; a missing picture url fails to load and shows the
        // image error.
        captionSubject.emit(post.authorName.orEmpty())
        usernameSubject.emit(post.title.orEmpty())
        linkSubject.emit(post.imageUrl.orEmpty())
    }

    private fun reset(model: InstagramViewViewModel) {
        model.currentUrl = null
        model.currentPost = null
        errorSubject.emitValue(R.string.instagram_load_error)
    }

    // A request for the URL that is already loaded or loading is ignored.
    fun loadPost(url: String) {
        if (url == currentUrl) {
            return
        }
        currentUrl = url
        currentPost = null
        resetSubject.emitUnit()

        // Cancelling the earlier request stops a slow old response from binding over the newly
        // requested URL.
        loadSubscription?.unsubscribe()

        loadSubscription =
                instagramService.getInstagramEmbededPost(url)
                        .observeOn(callbackScheduler)
                        .subscribe({ post -> bindPost(this, post) }, { reset(this) })
    }

    /**
     * Emits nothing while a load is running or after a failure, since currentPost is null then.
     */
    fun emitPost() {
        if (currentPost != null) {
            postSubject.emitValue(currentPost!!)
        }
    }
}
