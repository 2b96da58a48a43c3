/*
 * Turns an incoming push message into a GcmNotification for display. Each push is first recorded
 * with the tracker. Only when both the message and the link are non-blank does it go on: it passes
 * only if shouldReceive emits true, drops links to articles already read, fetches the image
 * bitmap, and emits the result on notificationSubject. Any error in that chain goes to the tracker
 * and is not emitted. The companion helpers take the model as a parameter so they can reach its
 * private collaborators.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.etc.ArticleUtil
import com.talnora.liputan6.android.extension.BitmapFetcher
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.interactor.HasArticleBeenRead
import com.talnora.liputan6.android.interactor.ShouldReceiveNotification
import com.talnora.liputan6.android.tracker.PushNotificationTracker
import rx.Observable
import rx.lang.kotlin.PublishSubject

class NotificationViewModel constructor(private val shouldReceiveNotification: ShouldReceiveNotification,
                                        private val pushNotificationTracker: PushNotificationTracker,
                                        private val bitmapFetcher: BitmapFetcher,
                                        private val hasArticleBeenRead: HasArticleBeenRead) {
    companion object {
        private val utmParams = "?utm_source=App&utm_medium=Android&utm_campaign=PushNotif"
        private fun getUtmParams () = NotificationViewModel.utmParams

        private fun getPushNotificationTracker(model: NotificationViewModel) = model.pushNotificationTracker

        /**
         * Only article or tag URLs get the UTM suffix; any other link is returned unchanged.
         */
        private fun appendUtmParams(link: String) = when {
            ArticleUtil.isArticleUrl(link) || ArticleUtil.isTagUrl(link) -> link + getUtmParams()
            else -> link
        }

        /**
         * Only a positive id is looked up. Otherwise it emits false, so the link counts as unread
         * and the notification still goes ahead; for example, an id of 0 gives
         * Observable.just(false).
         */
        private fun checkArticleRead(model: NotificationViewModel, articleLink: String): Observable<*> {
            val articleId = ArticleUtil.getArticleId(articleLink)
            return if (articleId > 0) {
                model.hasArticleBeenRead.isArticleRead(articleId.toLong())
            } else Observable.just(false)
        }

        private fun createGCMNotification(model: NotificationViewModel, imageUrl: String,
                                          message: String, articleLink: String,
                                          articleChannel: String): Observable<*> {
            // Emits one GcmNotification per bitmap emission. Only this displayed link carries the
            // UTM suffix; the tracker receives the raw link.
            return BitmapFetcher.fetchBitmap(imageUrl).map {
                GcmNotification(
                        articleChannel, message,
                        appendUtmParams(articleLink), it)
            }
        }
    }

    /**
     * PublishSubject does not replay, so a notification emitted before the view subscribes is
     * lost.
     */
    val notificationSubject = PublishSubject<GcmNotification>()


    fun onNotificationReceived(message: String, articleLink: String,
                               imageUrl: String, articleChannel: String) {
        // Tracked before the blank check, so pushes that are later dropped are still counted.
        pushNotificationTracker.trackPushReceived(articleChannel, message, articleLink)

        if (message.isNotBlank() && articleLink.isNotBlank()) {
            shouldReceiveNotification.shouldReceive()
                    .filter {
                        it as Boolean
                    }
                    .flatMap { checkArticleRead(this, articleLink) }
                    .filter {
                        // Already-read articles are dropped silently.
                        !(it as Boolean)
                    }
                    .flatMap {
                        createGCMNotification(this, imageUrl, message,
                                articleLink, articleChannel)
                    }
                    .subscribe({
                        notificationSubject.emit(it as GcmNotification)
                    }, {
                        // Errors from the setting check, the read check or the bitmap fetch all
                        // land here; a null message is tracked as an empty string.
                        getPushNotificationTracker(this).trackPushError((it as Throwable).message ?: "")
                    })
        }
    }
}
