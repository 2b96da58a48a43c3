/*
 * Pushes screen views and events into the Google Tag Manager data layer, adding each time whether
 * a user is logged in and, if so, their id. Both send methods do nothing when enabled is false.
 * Otherwise the work is wrapped in a deferred Observable and subscribed on the io scheduler, so
 * the blocking user-profile read and the push run off the caller's thread. Each push is followed
 * by a second push that sets the same keys to null.
 */
package com.talnora.liputan6.android.tracker.provider

import android.content.Context
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.talnora.liputan6.android.adapter.storage.UserStorage
import rx.Observable
import rx.Scheduler
import rx.observables.BlockingObservable
import rx.schedulers.Schedulers

class GTMProviderImpl private constructor(
    private val context: Context,
    private val userStorage: UserStorage,
    private val enabled: Boolean,
    private val backgroundScheduler: Scheduler
) : GTMProvider {
  constructor(context: Context, storage: UserStorage, enabled: Boolean) : this(context, storage, enabled, Schedulers.io())

  companion object

  /**
   * Lazy, so TagManager is only looked up on the first push, which happens on the background
   * scheduler.
   */
  private val dataLayer: DataLayer by lazy { TagManager.getInstance(context).getDataLayer() }

  override fun sendScreen(screenName: String) {
    if (enabled) Observable.defer({
      // Blocks until the storage emits; if it emits nothing the result is null and the user is
      // reported as not logged in.
      val userProfile = BlockingObservable.from(userStorage.getUserProfile()).firstOrDefault(null)
      val map = when {
        userProfile == null -> DataLayer.mapOf("screenName", screenName, "loginStatus", "not_logged_in")
        else -> DataLayer.mapOf("screenName", screenName, "loginStatus", "logged_in", "userId", "${userProfile.id}")
      }
      try {
        dataLayer.pushEvent("openScreen", map)
        // clear the pushed keys again so they don't leak into later pushes
        dataLayer.push(map.mapValues { null })
      } catch (ignored: Exception) {
        //ignoring could be DataLayer push error
      }
      // defer must return an Observable, so this emits Unit and completes once the push is done or
      // its error has been ignored.
      Observable.just(Unit)
    }).subscribeOn(backgroundScheduler).subscribe()
  }

  override fun sendEvent(category: String, action: String, label: String, nonInteraction: Boolean) {
    if (enabled) Observable.defer({
      val userProfile = BlockingObservable.from(userStorage.getUserProfile()).firstOrDefault(null)
      var map: Map<String, Any> = mapOf(
          "eventDetails.category" to category,
          "eventDetails.action" to action,
          "eventDetails.label" to label
      )
      // The key is only added when true; for sendEvent("a", "b", "c", true) the map holds four
      // eventDetails keys with nonInteraction set to 1.
      if (nonInteraction) map += "eventDetails.nonInteraction" to 1
      // For a logged-in user with id 7, this adds loginStatus "logged_in" and userId "7" as a
      // string; without a profile only loginStatus "not_logged_in" is added.
      map = when {
        userProfile == null -> map + ("loginStatus" to "not_logged_in")
        else -> map + ("loginStatus" to "logged_in") + ("userId" to "${userProfile.id}")
      }
      try {
        dataLayer.pushEvent("trackEvent", map)
        // clear the pushed keys again so they don't leak into later pushes
        dataLayer.push(map.mapValues { null })
      } catch (ignored: Exception) {
        //ignoring could be DataLayer push error
      }
      Observable.just(Unit)
    }).subscribeOn(backgroundScheduler).subscribe()
  }
}
