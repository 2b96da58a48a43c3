/*
 * Declares a Dagger component. At compile time Dagger generates an implementation of this
 * interface that builds each returned type, together with the dependencies it needs, from the
 * bindings in the three listed modules or from injectable constructors. Callers obtain a built
 * component and call a provision method to get a ready instance instead of constructing the object
 * themselves. The component declares no scope annotation and no dependencies on other components.
 */
package com.talnora.liputan6.android.injection.component

import com.talnora.liputan6.android.injection.module.AdapterModule
import com.talnora.liputan6.android.injection.module.InteractorModule
import com.talnora.liputan6.android.interactor.CategoryInteractor
import com.talnora.liputan6.android.interactor.ClearAllArticleHistory
import com.talnora.liputan6.android.interactor.DelayedAction
import com.talnora.liputan6.android.interactor.DeleteHistoryArticle
import com.talnora.liputan6.android.interactor.FetchAndStoreTopStories
import com.talnora.liputan6.android.interactor.FetchUserProfileFromApi
import com.talnora.liputan6.android.interactor.GetArticleHistories
import com.talnora.liputan6.android.interactor.GetCategory
import com.talnora.liputan6.android.interactor.GetComment
import com.talnora.liputan6.android.interactor.GetInterstitialAd
import com.talnora.liputan6.android.interactor.GetLiveStreams
import com.talnora.liputan6.android.interactor.GetRecentSearch
import com.talnora.liputan6.android.interactor.GetRelatedArticles
import com.talnora.liputan6.android.interactor.GetStoredPromotedContent
import com.talnora.liputan6.android.interactor.GetStoredTopStories
import com.talnora.liputan6.android.interactor.GetTrendingTag
import com.talnora.liputan6.android.interactor.GetUserProfile
import com.talnora.liputan6.android.interactor.GetVersionUpdateInfo
import com.talnora.liputan6.android.interactor.HasArticleBeenRead
import com.talnora.liputan6.android.interactor.IsUserLoggedIn
import com.talnora.liputan6.android.interactor.IsVidioInstalled
import com.talnora.liputan6.android.interactor.LoadMoreArticles
import com.talnora.liputan6.android.interactor.LoginFacebook
import com.talnora.liputan6.android.interactor.LoginGoogle
import com.talnora.liputan6.android.interactor.RegisterForPushNotification
import com.talnora.liputan6.android.interactor.RemoveRecentSearch
import com.talnora.liputan6.android.interactor.RetryRegisterPushNotification
import com.talnora.liputan6.android.interactor.SaveHistoryArticle
import com.talnora.liputan6.android.interactor.SaveRecentSearch
import com.talnora.liputan6.android.interactor.SaveSiteMap
import com.talnora.liputan6.android.interactor.SaveUserProfile
import com.talnora.liputan6.android.interactor.SearchArticles
import com.talnora.liputan6.android.interactor.SetLastOpenInterstitialAd
import com.talnora.liputan6.android.interactor.ShouldReceiveNotification
import com.talnora.liputan6.android.interactor.ShouldShowInterstitialAd
import com.talnora.liputan6.android.interactor.SubmitProfileChange
import com.talnora.liputan6.android.interactor.ads.GetListAds
import com.talnora.liputan6.android.interactor.ads.GetMultiPageAdsUnit
import com.talnora.liputan6.android.interactor.ads.GetReadAds
import com.talnora.liputan6.android.interactor.ads.UpdateAds
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTracking
import com.talnora.liputan6.android.interactor.tracking.BreakingNewsTracking
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTracking
import com.talnora.liputan6.android.interactor.video.GetLiveStreamingById
import com.talnora.liputan6.android.interactor.video.GetVideoHLSUrl
import com.talnora.liputan6.android.interactor.video.GetVidioById
import com.talnora.liputan6.android.tracker.AdTracker
import com.talnora.liputan6.android.tracker.ArticleTracker
import com.talnora.liputan6.android.tracker.ChangePasswordTracker
import com.talnora.liputan6.android.tracker.CommentTracker
import com.talnora.liputan6.android.tracker.ExploreTracker
import com.talnora.liputan6.android.tracker.HistoryTracker
import com.talnora.liputan6.android.tracker.InterstitialAdTracker
import com.talnora.liputan6.android.tracker.LiveStreamingTracker
import com.talnora.liputan6.android.tracker.LoginTracker
import com.talnora.liputan6.android.tracker.MenuTracker
import com.talnora.liputan6.android.tracker.ProfileTracker
import com.talnora.liputan6.android.tracker.PromotedContentTracker
import com.talnora.liputan6.android.tracker.PushNotificationTracker
import com.talnora.liputan6.android.tracker.SearchTracker
import com.talnora.liputan6.android.tracker.SettingsTracker
import com.talnora.liputan6.android.tracker.ShareArticleTracker
import com.talnora.liputan6.android.tracker.SmartTopicTracker
import com.talnora.liputan6.android.tracker.TrendingTagTracker
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker
import com.talnora.liputan6.android.v3.module.SchedulerModule

import dagger.Component

/**
 * Every type the provision methods need must be bound in one of these three modules or have an
 * injectable constructor. If a returned type or any of its transitive dependencies has no binding,
 * Dagger fails at compile time rather than at runtime, so adding a method may also need a module
 * change.
 */
@Component(modules = arrayOf(
        InteractorModule::class,
        SchedulerModule::class,
        AdapterModule::class)
)
/**
 * Each method takes no arguments and is a provision method. Dagger matches it to a binding only by
 * its return type, so the method name is free to choose and the order of declarations has no
 * effect.
 */
interface InteractorComponent {

    /**
     * Calling a provision method resolves the graph for that type. No scope is declared on this
     * component, so whether repeated calls return the same instance depends on how the bindings
     * inside the modules are declared.
     */
    fun getLiveStreamingById(): GetLiveStreamingById

    fun getStoredTopStories(): GetStoredTopStories

    fun getStoredPromotedContent(): GetStoredPromotedContent

    fun getCategory(): GetCategory

    fun fetchAndStoreTopStories(): FetchAndStoreTopStories

    fun loadMoreArticles(): LoadMoreArticles

    fun getVersionUpdateInfo(): GetVersionUpdateInfo

    /**
     * The method name and the returned type differ in capitalisation. Only the type GetVideoHLSUrl
     * matters to Dagger, while callers depend on the name getVideoHlsUrl.
     */
    fun getVideoHlsUrl(): GetVideoHLSUrl

    fun isUserLoggedIn(): IsUserLoggedIn

    fun getUserProfile(): GetUserProfile

    fun saveUserProfile(): SaveUserProfile

    fun fetchUserProfileFromApi(): FetchUserProfileFromApi

    fun submitProfileChange(): SubmitProfileChange

    fun registerForPushNotification(): RegisterForPushNotification

    fun retryRegisterPushNotification(): RetryRegisterPushNotification

    fun shouldShowInterstitialAd(): ShouldShowInterstitialAd

    fun setLastOpenInterstitialAd(): SetLastOpenInterstitialAd

    fun getInterstitialAd(): GetInterstitialAd

    fun getLiveStreams(): GetLiveStreams

    fun isVidioInstalled(): IsVidioInstalled

    fun delayedAction(): DelayedAction

    fun getRelatedArticles(): GetRelatedArticles

    fun categoryInteractor(): CategoryInteractor

    /**
     * The tracker types from here to appsFlyerTracker are exposed through the same component as
     * the interactors. Any object they need must therefore also be bound in InteractorModule,
     * SchedulerModule or AdapterModule, or have an injectable constructor.
     */
    fun searchTracker(): SearchTracker

    fun loginTracker(): LoginTracker

    fun settingsTracker(): SettingsTracker

    fun menuTracker(): MenuTracker

    fun shareArticleTracker(): ShareArticleTracker

    fun commentTracker(): CommentTracker

    fun changePasswordTracker(): ChangePasswordTracker

    fun profileTracker(): ProfileTracker

    fun pushNotificationTracker(): PushNotificationTracker

    fun liveStreamingTracker(): LiveStreamingTracker

    fun historyTracker(): HistoryTracker

    fun smartTopicTracker(): SmartTopicTracker

    fun trendingTagTracker(): TrendingTagTracker

    fun exploreTracker(): ExploreTracker

    fun adTracker(): AdTracker

    fun interstitialAdTracker(): InterstitialAdTracker

    fun promotedContentTracker(): PromotedContentTracker

    /**
     * AppsFlyerTracker is the only returned type imported from the v3 adapter tracking package. It
     * is still resolved by type through this component's modules, like the trackers above it.
     */
    fun appsFlyerTracker(): AppsFlyerTracker

    /**
     * ArticleVideoTracking, LiveStreamTracking and BreakingNewsTracking come from the interactor
     * tracking subpackage rather than the tracker package, although they are declared among the
     * trackers here.
     */
    fun articleVideoTracking(): ArticleVideoTracking

    fun liveStreamTracking(): LiveStreamTracking

    fun articleTracker(): ArticleTracker

    fun breakingNewsTracking(): BreakingNewsTracking

    /**
     * Removing a provision method only stops callers from reaching that type through the
     * component. Its binding in the modules stays and can still be injected into other types.
     */
    fun searchArticles(): SearchArticles

    fun getRecentSearch(): GetRecentSearch

    fun saveSiteMap(): SaveSiteMap

    fun getTrendingTag(): GetTrendingTag

    fun saveRecentSearch(): SaveRecentSearch

    fun removeRecentSearch(): RemoveRecentSearch

    fun getComment(): GetComment

    fun saveHistoryArticle(): SaveHistoryArticle

    fun hasArticleBeenRead(): HasArticleBeenRead

    fun getArticleHistories(): GetArticleHistories

    fun deleteHistoryArticle(): DeleteHistoryArticle

    fun clearAllArticleHistory(): ClearAllArticleHistory

    fun shouldReceiveNotification(): ShouldReceiveNotification

    fun loginFacebook(): LoginFacebook

    fun loginGoogle(): LoginGoogle

    /**
     * The four ad types come from the interactor ads subpackage. Like every other method here,
     * each is resolved by its return type from the same modules.
     */
    fun getReadAds(): GetReadAds

    fun getMultiPageAdsUnit(): GetMultiPageAdsUnit

    fun getListAds(): GetListAds

    fun updateAds(): UpdateAds

    /**
     * A method added for a type that another method here already returns would expose the same
     * binding twice. Dagger accepts this, and both methods resolve through that one binding.
     */
    fun getVidioById(): GetVidioById
}
