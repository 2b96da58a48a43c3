/*
 * Holds the home screen's drawer and tab state, and turns drawer clicks into view signals and
 * analytics calls. onLoad starts background jobs whose errors are dropped, wires tab tracking and
 * listens for version updates. onMenuSelected then updates the BehaviorSubjects for channel, tab
 * and live visibility and emits one-shot PublishSubject events. Section tracking goes through
 * trackSelectedTab, which remembers the last tracked channel and tab so a repeated selection is
 * not reported twice.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.bola.android.R
import com.talnora.liputan6.android.etc.AuthUtil
import com.talnora.liputan6.android.events.BusEvents
import com.talnora.liputan6.android.entity.VersionUpdateType
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.interactor.GetVersionUpdateInfo
import com.talnora.liputan6.android.interactor.RetryRegisterPushNotification
import com.talnora.liputan6.android.interactor.ads.UpdateAds
import com.talnora.liputan6.android.tracker.ArticleTracker
import com.talnora.liputan6.android.tracker.AuthSource
import com.talnora.liputan6.android.tracker.LiveStreamingTracker
import com.talnora.liputan6.android.tracker.LoginTracker
import com.talnora.liputan6.android.tracker.MenuTracker
import com.talnora.liputan6.android.ui.drawermenu.adapter.ChannelItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.HomeItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.ItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.LoginItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.NetworkItemMenu
import com.talnora.liputan6.android.ui.drawermenu.adapter.ProfileItemMenu
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker
import com.talnora.liputan6.android.v3.interactor.manager.CategoryManager

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.Scheduler
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.PublishSubject

class HomeViewModel(private val categoryManager: CategoryManager,
                    private val retryRegisterPushNotification: RetryRegisterPushNotification,
                    private val updateAds: UpdateAds,
                    private val appsFlyerTracker: AppsFlyerTracker,
                    private val menuTracker: MenuTracker,
                    private val articleTracker: ArticleTracker,
                    private val liveStreamingTracker: LiveStreamingTracker,
                    private val loginTracker: LoginTracker,
                    private val getVersionUpdateInfo: GetVersionUpdateInfo,
                    private val eventBus: EventBus,
                    private val uiScheduler: Scheduler) {
    enum class SelectionTab {
        LIVE,
        TOP_STORIES
    }

    /**
     * BehaviorSubjects keep their latest value, which refresh and the tab subscription read
     * through value; the start state is the top stories tab, no channel name or image, and the
     * live tab shown.
     */
    val selectionTab = BehaviorSubject(SelectionTab.TOP_STORIES)
    val channelImage = BehaviorSubject("")
    val channelName = BehaviorSubject("")
    val liveVisible = BehaviorSubject(true)
    val profileClicked = PublishSubject<Unit>()
    val loginRequested = PublishSubject<AuthSource>()
    val historyClicked = PublishSubject<Unit>()
    val settingsClicked = PublishSubject<Unit>()
    val networkSelected = PublishSubject<String>()
    val channelSelected = PublishSubject<Long>()
    val loggedOut = PublishSubject<Unit>()
    val messageResId = PublishSubject<Int>()
    val refreshRequested = PublishSubject<Unit>()
    val forceUpdateMessage = PublishSubject<String>()
    val warningMessage = PublishSubject<String>()

    // 417L is the channel id used for the home menu
    private var selectedChannelId = 417L
    /**
     * Starts equal to the initial selection, so the value selectionTab replays on subscribe in
     * onLoad is not tracked.
     */
    private var trackedChannelId = selectedChannelId
    private var trackedTab = SelectionTab.TOP_STORIES

    fun onLoad() {
        // Each later tab change is tracked with the channel id and name current at that moment, so
        // the branches below set selectedChannelId and channelName before pushing the tab.
        selectionTab.subscribe { trackSelectedTab(it, selectedChannelId, channelName.value) }

        // Background jobs are fire-and-forget: onErrorResumeNext turns a failure into an empty
        // completion, and the categories event is posted only when loading completes without
        // error.
        categoryManager
                .loadCategories()
                .doOnCompleted { eventBus.post(BusEvents.OnCategoriesStored()) }
                .onErrorResumeNext(Observable.empty())
                .subscribe()

        appsFlyerTracker.trackLaunch()
                .onErrorResumeNext(Observable.empty())
                .subscribe()

        updateAds.update()
                .onErrorResumeNext(Observable.empty())
                .subscribe()

        retryRegisterPushNotification.retry()
                .onErrorResumeNext(Observable.empty())
                .subscribe()

        // Update info is delivered on uiScheduler; its error callback is empty, so a failure just
        // ends the stream.
        getVersionUpdateInfo.observeUpdateInfo()
                .observeOn(uiScheduler)
                .subscribe({
                    val message = it.message
                    when (it.type) {
                        VersionUpdateType.FORCE -> forceUpdateMessage.emit(message)
                        VersionUpdateType.WARNING -> warningMessage.emit(message)
                    }
                }, { })
    }

    fun refresh() {
        refreshRequested.emit()

        // The live tab is checked before the channel: after the Live menu, id 417 with tab LIVE is
        // tracked as live streaming, while 417 on top stories is tracked as "Bola".
        when {
            selectionTab.value == SelectionTab.LIVE -> {
                liveStreamingTracker.trackSection()
            }
            selectedChannelId == 417L -> {
                articleTracker.trackSection("Bola", "Top Stories")
            }
            else -> {
                articleTracker.trackSection(channelName.value, "Top Stories")
            }
        }
    }

    fun onMenuSelected(menu: DrawerMenu) {
        menuTracker.trackMenuItemClick(menu)

        when (menu) {
            is LoginItemMenu -> loginRequested.emit(AuthSource.Menu)
            is ProfileItemMenu -> profileClicked.emit()
            is HomeItemMenu -> {
                // Home clears the channel name but keeps the last channelImage.
                channelName.onNext("")
                selectedChannelId = 417L
                liveVisible.onNext(true)
                selectionTab.onNext(SelectionTab.TOP_STORIES)
                // selectionTab's subscriber has normally just tracked this same pair (417,
                // TOP_STORIES) as "Bola", so this call finds nothing changed; it only reports when
                // onLoad has not subscribed yet.
                trackSelectedTab(SelectionTab.TOP_STORIES, selectedChannelId, "Bola")
                channelSelected.emit(selectedChannelId)
            }
            is ChannelItemMenu -> {
                val channelId = menu.channelId
                // Picking the already selected channel keeps its name, image and visibility but
                // still resets the tab and re-emits channelSelected.
                if (selectedChannelId != channelId) {
                    channelName.onNext(menu.name)
                    channelImage.onNext(menu.iconUrl.orEmpty())
                    selectedChannelId = channelId
                    // Channel selections hide the live tab; home and live show it.
                    liveVisible.onNext(false)
                }
                // Example: switching to channel 12 named "Sepak" sets the id and name first, so
                // the subscriber tracks "Sepak" / Top Stories; picking 12 again while on top
                // stories tracks nothing.
                selectionTab.onNext(SelectionTab.TOP_STORIES)
                channelSelected.emit(channelId)
            }
            is NetworkItemMenu -> {
                val url = menu.url

                // orEmpty maps a null url to an empty string, so a null or whitespace-only url
                // emits nothing and the !! below only runs on a non-blank value.
                if (url.orEmpty().isNotBlank()) {
                    networkSelected.emit(menu.url!!)
                }
            }
            is ItemMenu -> {
                when (menu.type) {
                    DrawerMenu.TYPE.LIVE -> {
                        // Live reuses 417 without clearing channelName or channelImage.
                        selectedChannelId = 417L
                        liveVisible.onNext(true)
                        // Pushing LIVE makes the tab subscriber call
                        // liveStreamingTracker.trackSection, unless (417, LIVE) was the last
                        // tracked pair.
                        selectionTab.onNext(SelectionTab.LIVE)
                        channelSelected.emit(selectedChannelId)
                    }
                    DrawerMenu.TYPE.HISTORY -> historyClicked.emit()
                    DrawerMenu.TYPE.SETTINGS -> settingsClicked.emit()
                    DrawerMenu.TYPE.LOGOUT -> {
                        // Logout clears auth first, then tracks it, then emits the logged-out
                        // message before loggedOut.
                        AuthUtil.logout()
                        loginTracker.trackLogout()
                        messageResId.emit(R.string.user_logged_out)
                        loggedOut.emit()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reports a section only when the channel or tab differs from the last reported pair, then
     * records the new pair; e.g. (417, TOP_STORIES) then (417, LIVE) reports live, and a second
     * (417, LIVE) reports nothing.
     */
    private fun trackSelectedTab(tab: SelectionTab, channelId: Long, name: String) {
        if (trackedChannelId != channelId || trackedTab != tab) {
            trackedChannelId = channelId
            trackedTab = tab

            when (tab) {
                SelectionTab.TOP_STORIES -> {
                    // Channel 417 is always "Bola" whatever the name; other channels fall back to
                    // "Bola" when their name is blank.
                    val channelName = if (channelId == 417L) {
                        "Bola"
                    } else {
                        name.ifBlank { "Bola" }
                    }
                    articleTracker.trackSection(channelName, "Top Stories")
                }
                SelectionTab.LIVE -> {
                    liveStreamingTracker.trackSection()
                }
            }
        }
    }
}
