/*
 * Sends screen views and events to a Google Analytics tracker, each hit carrying the caller's
 * dimensions, a login-state dimension and, for screens, optional campaign parameters. Every public
 * method does nothing when enabled is false. Otherwise it builds and sends the hit inside
 * singleObservable, and onErrorReturn swallows any error so tracking failures never reach the
 * caller. The login state is read from UserStorage by blocking on its token stream while the hit
 * is built.
 */
package com.talnora.liputan6.android.tracker.provider

import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.util.rx.singleObservable

class GoogleAnalyticsProviderImpl(
        private val tracker: Tracker,
        private val userStorage: UserStorage,
        private val enabled: Boolean) : GoogleAnalyticsProvider {

    /**
     * The screen name is set on the shared tracker itself, so it stays set for later hits as well.
     * Only screen views pass a campaign URL through.
     */
    override fun sendScreen(screenName: String, customDimens: Map<Int, String>, campaignUrl: String?) {
        if (enabled) {
            singleObservable {
                tracker.setScreenName(screenName)
                // Caller dimensions are applied before the login-state one, so any caller value at
                // index 1 is replaced. For example, {1: "x", 3: "y"} ends with 1 = logged_in or
                // not_logged_in and 3 = y.
                tracker.send(ScreenViewBuilder()
                        .setCustomDimensions(customDimens)
                        .setLoggedInDimension()
                        .setCampaignUrl(campaignUrl)
                        .build())
            }.onErrorReturn {}.subscribe()
        }
    }

    /**
     * Passing null to setCampaignUrl means event hits never carry campaign parameters.
     */
    override fun sendEvent(category: String, action: String, label: String, customDimens: Map<Int, String>) {
        if (enabled) {
            singleObservable {
                tracker.send(EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setCustomDimensions(customDimens)
                        .setLoggedInDimension()
                        .setCampaignUrl(null)
                        .build())
            }.onErrorReturn {}.subscribe()
        }
    }

    /**
     * This matches sendEvent except that the hit is flagged non-interaction.
     */
    override fun sendNonInteractionEvent(category: String, action: String, label: String, customDimens: Map<Int, String>) {
        if (enabled) {
            singleObservable {
                tracker.send(EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setNonInteraction(true)
                        .setCustomDimensions(customDimens)
                        .setLoggedInDimension()
                        .setCampaignUrl(null)
                        .build())
            }.onErrorReturn {}.subscribe()
        }
    }

    // Custom dimension 1 carries the login state
    private fun EventBuilder.setLoggedInDimension(): EventBuilder {
        return setCustomDimension(1, getLoggedInState())
    }

    private fun ScreenViewBuilder.setLoggedInDimension(): ScreenViewBuilder {
        return setCustomDimension(1, getLoggedInState())
    }

    /**
     * Entries are applied in map iteration order. An empty map leaves the builder unchanged, and
     * the builder is returned for chaining.
     */
    private fun EventBuilder.setCustomDimensions(customDimens: Map<Int, String>): EventBuilder {
        customDimens.entries.forEach { (dimensionIndex, dimensionValue) ->
            setCustomDimension(dimensionIndex, dimensionValue)
        }
        return this
    }

    private fun ScreenViewBuilder.setCustomDimensions(customDimens: Map<Int, String>): ScreenViewBuilder {
        customDimens.entries.forEach { (dimensionIndex, dimensionValue) ->
            setCustomDimension(dimensionIndex, dimensionValue)
        }
        return this
    }

    private fun EventBuilder.setCampaignUrl(campaignUrl: String?): EventBuilder {
        // Null and empty strings are both skipped, so no campaign parsing happens for them.
        if (!campaignUrl.isNullOrEmpty()) {
            setCampaignParamsFromUrl(campaignUrl)
        }
        return this
    }

    private fun ScreenViewBuilder.setCampaignUrl(campaignUrl: String?): ScreenViewBuilder {
        if (!campaignUrl.isNullOrEmpty()) {
            setCampaignParamsFromUrl(campaignUrl)
        }
        return this
    }

    /**
     * This blocks the calling thread on the token Observable. single() throws unless exactly one
     * item arrives, and the caller's onErrorReturn then absorbs that error. A null or empty token
     * gives not_logged_in; any other token gives logged_in.
     */
    private fun getLoggedInState(): String {
        return userStorage.getToken()
                .map { !it.isNullOrEmpty() }
                .map { loggedIn -> loggedIn.toLoginStateValue() }
                .toBlocking()
                .single()
    }

    private fun Boolean.toLoginStateValue(): String {
        return if (this) "logged_in" else "not_logged_in"
    }
}
