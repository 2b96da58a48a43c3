/*
 * Binds the app's tracker and interactor interfaces to concrete classes for Dagger, so consumers
 * ask for an interface and the graph builds the matching implementation. Feature trackers are
 * built from the analytics providers (Google Analytics, GTM, AppsFlyer, Plenty) in whatever mix
 * each one takes. Interactors are built from API adapters, storage adapters, ad remote config and
 * a Scheduler. The module keeps no state and its methods never call each other, so Dagger alone
 * decides when each one runs.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.talnora.liputan6.android.PublishingConfig
import com.talnora.liputan6.android.adapter.api.AdsAPI
import com.talnora.liputan6.android.adapter.api.ArticleAPI
import com.talnora.liputan6.android.adapter.api.CategoryAPI
import com.talnora.liputan6.android.adapter.api.FacebookLoginAPI
import com.talnora.liputan6.android.adapter.api.GoogleLoginAPI
import com.talnora.liputan6.android.adapter.api.LiveStreamAPI
import com.talnora.liputan6.android.adapter.api.ProfileAPI
import com.talnora.liputan6.android.adapter.api.PushNotificationAPI
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo
import com.talnora.liputan6.android.adapter.platform.InstalledApp
import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig
import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.adapter.storage.CategoryStorage
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage
import com.talnora.liputan6.android.adapter.storage.RealmCategoryStorage
import com.talnora.liputan6.android.adapter.storage.SiteMapStorage
import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.adapter.storage.VersionStorage
import com.talnora.liputan6.android.adapter.storage.VideoStorage
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker
import com.talnora.liputan6.android.interactor.CategoryInteractor
import com.talnora.liputan6.android.interactor.CategoryInteractorImpl
import com.talnora.liputan6.android.interactor.DelayedAction
import com.talnora.liputan6.android.interactor.DelayedActionImpl
import com.talnora.liputan6.android.interactor.FetchAndStoreTopStories
import com.talnora.liputan6.android.interactor.FetchAndStoreTopStoriesImpl
import com.talnora.liputan6.android.interactor.FetchUserProfileFromApi
import com.talnora.liputan6.android.interactor.FetchUserProfileFromApiImpl
import com.talnora.liputan6.android.interactor.GetCategory
import com.talnora.liputan6.android.interactor.GetCategoryImpl
import com.talnora.liputan6.android.interactor.GetHangingAd
import com.talnora.liputan6.android.interactor.GetHangingAdImpl
import com.talnora.liputan6.android.interactor.GetInterstitialAd
import com.talnora.liputan6.android.interactor.GetInterstitialAdImpl
import com.talnora.liputan6.android.interactor.GetLiveStreams
import com.talnora.liputan6.android.interactor.GetLiveStreamsImpl
import com.talnora.liputan6.android.interactor.GetRelatedArticles
import com.talnora.liputan6.android.interactor.GetRelatedArticlesImpl
import com.talnora.liputan6.android.interactor.GetStoredPromotedContent
import com.talnora.liputan6.android.interactor.GetStoredPromotedContentImpl
import com.talnora.liputan6.android.interactor.GetStoredTopStories
import com.talnora.liputan6.android.interactor.GetStoredTopStoriesImpl
import com.talnora.liputan6.android.interactor.GetVersionUpdateInfo
import com.talnora.liputan6.android.interactor.GetVersionUpdateInfoImpl
import com.talnora.liputan6.android.interactor.IsUserLoggedIn
import com.talnora.liputan6.android.interactor.IsUserLoggedInImpl
import com.talnora.liputan6.android.interactor.IsVidioInstalled
import com.talnora.liputan6.android.interactor.IsVidioInstalledImpl
import com.talnora.liputan6.android.interactor.LoadMoreArticles
import com.talnora.liputan6.android.interactor.LoadMoreArticlesImpl
import com.talnora.liputan6.android.interactor.LoginFacebook
import com.talnora.liputan6.android.interactor.LoginFacebookImpl
import com.talnora.liputan6.android.interactor.LoginGoogle
import com.talnora.liputan6.android.interactor.LoginGoogleImpl
import com.talnora.liputan6.android.interactor.RetryRegisterPushNotification
import com.talnora.liputan6.android.interactor.RetryRegisterPushNotificationImpl
import com.talnora.liputan6.android.interactor.SaveSiteMap
import com.talnora.liputan6.android.interactor.SaveSiteMapImpl
import com.talnora.liputan6.android.interactor.SaveUserProfile
import com.talnora.liputan6.android.interactor.SaveUserProfileImpl
import com.talnora.liputan6.android.interactor.SetLastCloseHangingAd
import com.talnora.liputan6.android.interactor.SetLastCloseHangingAdImpl
import com.talnora.liputan6.android.interactor.SetLastOpenInterstitialAd
import com.talnora.liputan6.android.interactor.SetLastOpenInterstitialAdImpl
import com.talnora.liputan6.android.interactor.ShouldShowHangingAd
import com.talnora.liputan6.android.interactor.ShouldShowHangingAdImpl
import com.talnora.liputan6.android.interactor.ShouldShowInterstitialAd
import com.talnora.liputan6.android.interactor.ShouldShowInterstitialAdImpl
import com.talnora.liputan6.android.interactor.SubmitProfileChange
import com.talnora.liputan6.android.interactor.SubmitProfileChangeImpl
import com.talnora.liputan6.android.interactor.ads.GetMultiPageAdsUnit
import com.talnora.liputan6.android.interactor.ads.UpdateAds
import com.talnora.liputan6.android.interactor.ads.UpdateAdsImpl
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTracking
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTrackingImpl
import com.talnora.liputan6.android.interactor.tracking.BreakingNewsTracking
import com.talnora.liputan6.android.interactor.tracking.BreakingNewsTrackingImpl
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTracking
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTrackingImpl
import com.talnora.liputan6.android.tracker.AdTracker
import com.talnora.liputan6.android.tracker.AdTrackerImpl
import com.talnora.liputan6.android.tracker.ArticleTracker
import com.talnora.liputan6.android.tracker.ArticleTrackerImpl
import com.talnora.liputan6.android.tracker.ChangePasswordTracker
import com.talnora.liputan6.android.tracker.ChangePasswordTrackerImpl
import com.talnora.liputan6.android.tracker.CommentTracker
import com.talnora.liputan6.android.tracker.CommentTrackerImpl
import com.talnora.liputan6.android.tracker.ExploreTracker
import com.talnora.liputan6.android.tracker.ExploreTrackerImpl
import com.talnora.liputan6.android.tracker.HangingAdTracker
import com.talnora.liputan6.android.tracker.HangingAdTrackerImpl
import com.talnora.liputan6.android.tracker.HistoryTracker
import com.talnora.liputan6.android.tracker.HistoryTrackerImpl
import com.talnora.liputan6.android.tracker.InterstitialAdTracker
import com.talnora.liputan6.android.tracker.InterstitialAdTrackerImpl
import com.talnora.liputan6.android.tracker.LiveStreamingTracker
import com.talnora.liputan6.android.tracker.LiveStreamingTrackerImpl
import com.talnora.liputan6.android.tracker.LoginTracker
import com.talnora.liputan6.android.tracker.LoginTrackerImpl
import com.talnora.liputan6.android.tracker.MenuTracker
import com.talnora.liputan6.android.tracker.MenuTrackerImpl
import com.talnora.liputan6.android.tracker.ProfileTracker
import com.talnora.liputan6.android.tracker.ProfileTrackerImpl
import com.talnora.liputan6.android.tracker.PromotedContentTracker
import com.talnora.liputan6.android.tracker.PromotedContentTrackerImpl
import com.talnora.liputan6.android.tracker.PushNotificationTracker
import com.talnora.liputan6.android.tracker.PushNotificationTrackerImpl
import com.talnora.liputan6.android.tracker.SearchTracker
import com.talnora.liputan6.android.tracker.SearchTrackerImpl
import com.talnora.liputan6.android.tracker.SettingsTracker
import com.talnora.liputan6.android.tracker.SettingsTrackerImpl
import com.talnora.liputan6.android.tracker.ShareArticleTracker
import com.talnora.liputan6.android.tracker.ShareArticleTrackerImpl
import com.talnora.liputan6.android.tracker.SmartTopicTracker
import com.talnora.liputan6.android.tracker.SmartTopicTrackerImpl
import com.talnora.liputan6.android.tracker.TrendingTagTracker
import com.talnora.liputan6.android.tracker.TrendingTagTrackerImpl
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider
import com.talnora.liputan6.android.tracker.provider.DelayedPlentyProvider
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider
import com.talnora.liputan6.android.tracker.provider.PlentyProvider
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker

import dagger.Module
import dagger.Provides

import javax.inject.Named

import rx.Scheduler
import rx.schedulers.Schedulers

/**
 * Any component that installs this module also gets the AdapterModule and FlavourModule bindings.
 * Every parameter type below that isn't produced here, such as the providers, APIs, storages,
 * Context and Scheduler, must be bound somewhere in that combined graph, or Dagger fails at
 * compile time with a missing-binding error.
 */
@Module(includes = arrayOf(AdapterModule::class, FlavourModule::class))
class InteractorModule {

  /**
   * None of these methods has a scope annotation, so Dagger calls the method again for each
   * injection point and each Provider.get(). Every request gets a fresh tracker or interactor, and
   * any state one of them keeps is not shared with other screens.
   */
  @Provides
  fun provideHistoryTracker(
      googleAnalyticsProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): HistoryTracker {
    return HistoryTrackerImpl(googleAnalyticsProvider, gtmProvider)
  }

  @Provides
  fun provideArticleVideoTracking(
      plentyTracker: PlentyTracker,
      googleAnalyticsTracker: GoogleAnalyticsTracker,
      @Named("trackingEnabled") trackingEnabled: Boolean): ArticleVideoTracking {
    return ArticleVideoTrackingImpl(plentyTracker, googleAnalyticsTracker, trackingEnabled)
  }

  /**
   * Takes the same two adapters and the same trackingEnabled flag as the video tracking above.
   * Changing that one Boolean binding therefore reaches video tracking, live stream tracking and
   * the AppsFlyerTracker together; no other tracker in this module is given the flag.
   */
  @Provides
  fun provideLiveStreamTracking(
      plentyTracker: PlentyTracker,
      googleAnalyticsTracker: GoogleAnalyticsTracker,
      @Named("trackingEnabled") trackingEnabled: Boolean): LiveStreamTracking {
    return LiveStreamTrackingImpl(plentyTracker, googleAnalyticsTracker, trackingEnabled)
  }

  /**
   * Breaking news, menu and comment tracking are handed only the Google Analytics provider, so
   * they get no GTM, AppsFlyer or Plenty provider from this module.
   */
  @Provides
  fun provideBreakingNewsTracking(gaProvider: GoogleAnalyticsProvider): BreakingNewsTracking {
    return BreakingNewsTrackingImpl(gaProvider)
  }

  /**
   * Search and login trackers both take Google Analytics, GTM and AppsFlyer, passed by position.
   * Because the three provider types differ, passing them in the wrong constructor order is a
   * compile error, not a silent swap.
   */
  @Provides
  fun provideSearchTracker(gaProvider: GoogleAnalyticsProvider, gtmProvider: GTMProvider,
      afProvider: AppsFlyerProvider): SearchTracker {
    return SearchTrackerImpl(gaProvider, gtmProvider, afProvider)
  }

  @Provides
  fun provideLoginTracker(gaProvider: GoogleAnalyticsProvider, gtmProvider: GTMProvider,
      afProvider: AppsFlyerProvider): LoginTracker {
    return LoginTrackerImpl(gaProvider, gtmProvider, afProvider)
  }

  @Provides
  fun provideSettingsTracker(gaProvider: GoogleAnalyticsProvider,
      afProvider: AppsFlyerProvider, gtmProvider: GTMProvider): SettingsTracker {
    // Named arguments match each provider to its constructor parameter by name. That is why this
    // method can list AppsFlyer before GTM without the two being crossed.
    return SettingsTrackerImpl(gaProvider = gaProvider, gtmProvider = gtmProvider,
        afProvider = afProvider)
  }

  @Provides
  fun provideMenuTracker(gaProvider: GoogleAnalyticsProvider): MenuTracker {
    return MenuTrackerImpl(gaProvider)
  }

  /**
   * Share tracking gets the Plenty provider as it is. The push notification tracker instead gets
   * it inside a DelayedPlentyProvider.
   */
  @Provides
  fun provideShareArticleTracker(gaProvider: GoogleAnalyticsProvider,
      afProvider: AppsFlyerProvider,
      plentyProvider: PlentyProvider): ShareArticleTracker {
    return ShareArticleTrackerImpl(gaProvider, afProvider, plentyProvider)
  }

  @Provides
  fun provideCommentTracker(gaProvider: GoogleAnalyticsProvider): CommentTracker {
    return CommentTrackerImpl(gaProvider)
  }

  @Provides
  fun provideChangePasswordTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): ChangePasswordTracker {
    return ChangePasswordTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides
  fun provideProfileTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): ProfileTracker {
    return ProfileTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides
  fun providePushNotificationTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider, plentyProvider: PlentyProvider): PushNotificationTracker {
    // A new DelayedPlentyProvider is created around the injected Plenty provider on each call. So
    // the push notification tracker never holds the bare provider, and each tracker instance has
    // its own wrapper.
    return PushNotificationTrackerImpl(gaProvider, gtmProvider,
        DelayedPlentyProvider(plentyProvider))
  }

  @Provides
  fun provideLiveStreamingTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): LiveStreamingTracker {
    return LiveStreamingTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides
  fun provideSmartTopicTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): SmartTopicTracker {
    return SmartTopicTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides
  fun provideTrendingTagTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): TrendingTagTracker {
    return TrendingTagTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides
  fun provideExploreTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): ExploreTracker {
    return ExploreTrackerImpl(gaProvider, gtmProvider)
  }

  /**
   * Article tracking takes Google Analytics, GTM and the unwrapped Plenty provider, the same three
   * types the push notification tracker is given.
   */
  @Provides
  fun provideArticleTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider, plentyProvider: PlentyProvider): ArticleTracker {
    return ArticleTrackerImpl(gaProvider, gtmProvider, plentyProvider)
  }

  /**
   * Ad tracking depends only on the Plenty provider, with no Google Analytics or GTM provider.
   */
  @Provides
  fun provideAdTracker(plentyProvider: PlentyProvider): AdTracker = AdTrackerImpl(
      plentyProvider)

  @Provides
  fun provideInterstitialAdTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): InterstitialAdTracker {
    return InterstitialAdTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides fun providePromotedContentTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): PromotedContentTracker {
    return PromotedContentTrackerImpl(gaProvider, gtmProvider)
  }

  @Provides
  fun provideHangingAdTracker(gaProvider: GoogleAnalyticsProvider,
      gtmProvider: GTMProvider): HangingAdTracker {
    return HangingAdTrackerImpl(gaProvider, gtmProvider)
  }

  /**
   * AppsFlyerTracker is a concrete class provided as itself, with no interface in between. It
   * needs an Android Context and the AppsFlyerLib instance from the graph, plus the
   * trackingEnabled flag.
   */
  @Provides
  fun provideAppsFlyerTracker(
      context: Context,
      appsFlyerLib: AppsFlyerLib,
      @Named("trackingEnabled") trackingEnabled: Boolean): AppsFlyerTracker {
    return AppsFlyerTracker(context, appsFlyerLib, trackingEnabled)
  }

  /**
   * Another concrete class provided as itself rather than through an interface and implementation
   * pair, so callers inject GetMultiPageAdsUnit directly.
   */
  @Provides
  fun provideGetMultiPageAdsUnit(adsStorage: AdsStorage,
      uiScheduler: Scheduler): GetMultiPageAdsUnit {
    return GetMultiPageAdsUnit(adsStorage, uiScheduler)
  }

  /**
   * uiScheduler is the single unqualified Scheduler binding, and every interactor here that takes
   * a Scheduler receives it, except ShouldShowInterstitialAd. Adding a second unqualified
   * Scheduler binding to the graph would make Dagger reject it as a duplicate.
   */
  @Provides
  fun provideSaveSiteMap(
      siteMapStorage: SiteMapStorage,
      uiScheduler: Scheduler): SaveSiteMap {
    return SaveSiteMapImpl(siteMapStorage, uiScheduler)
  }

  @Provides
  fun provideLoginFacebook(
      facebookLoginAPI: FacebookLoginAPI,
      userStorage: UserStorage,
      uiScheduler: Scheduler): LoginFacebook {
    return LoginFacebookImpl(facebookLoginAPI, userStorage, uiScheduler)
  }

  @Provides
  fun provideLoginGoogle(
      googleLoginAPI: GoogleLoginAPI,
      userStorage: UserStorage,
      uiScheduler: Scheduler): LoginGoogle {
    // Arguments go in a different order from the Facebook login: storage, scheduler, then API. All
    // three types differ, so a mismatch with the constructor fails to compile.
    return LoginGoogleImpl(userStorage, uiScheduler, googleLoginAPI)
  }

  /**
   * Reading stored top stories takes only article and category storage and no Scheduler, so its
   * threading is not set from this module.
   */
  @Provides
  fun provideGetStoredTopStories(
      articleStorage: ArticleStorage,
      categoryStorage: CategoryStorage): GetStoredTopStories {
    return GetStoredTopStoriesImpl(articleStorage, categoryStorage)
  }

  @Provides
  fun provideGetStoredPromotedContent(
      articleStorage: ArticleStorage,
      promotedContentStorage: PromotedContentStorage): GetStoredPromotedContent {
    return GetStoredPromotedContentImpl(articleStorage, promotedContentStorage)
  }

  @Provides
  fun provideGetCategory(categoryStorage: CategoryStorage): GetCategory {
    return GetCategoryImpl(categoryStorage)
  }

  /**
   * Gets the article API plus four storages: articles, promoted content, categories and video. The
   * positional order must follow the constructor; since all five types differ, a wrong order is
   * caught at compile time.
   */
  @Provides
  fun provideFetchAndStoreTopStories(
      articleAPI: ArticleAPI,
      articleStorage: ArticleStorage,
      promotedContentStorage: PromotedContentStorage,
      categoryStorage: CategoryStorage,
      videoStorage: VideoStorage): FetchAndStoreTopStories {
    return FetchAndStoreTopStoriesImpl(articleAPI, articleStorage,
        promotedContentStorage, categoryStorage, videoStorage)
  }

  /**
   * This is the only method that asks for RealmCategoryStorage rather than the CategoryStorage
   * type the other interactors use, so the graph needs a binding for the Realm type itself. It is
   * also the only one here that receives PublishingConfig.
   */
  @Provides
  fun provideCategoryInteractor(
      publishingConfig: PublishingConfig,
      categoryStorage: RealmCategoryStorage,
      categoryApi: CategoryAPI): CategoryInteractor {
    return CategoryInteractorImpl(publishingConfig, categoryStorage, categoryApi)
  }

  /**
   * Loading more articles uses the same API and storage types as the fetch above, minus promoted
   * content and video storage, and gets no Scheduler.
   */
  @Provides
  fun provideLoadMoreArticles(
      articleAPI: ArticleAPI,
      articleStorage: ArticleStorage,
      categoryStorage: CategoryStorage): LoadMoreArticles {
    return LoadMoreArticlesImpl(articleAPI, articleStorage, categoryStorage)
  }

  /**
   * Takes ApplicationInfo along with the push notification API and storage, and runs on the
   * injected Scheduler.
   */
  @Provides
  fun provideRetryRegisterPushNotification(
      pushNotificationAPI: PushNotificationAPI,
      pushNotificationStorage: PushNotificationStorage,
      applicationInfo: ApplicationInfo,
      uiScheduler: Scheduler): RetryRegisterPushNotification {
    return RetryRegisterPushNotificationImpl(pushNotificationAPI,
        pushNotificationStorage, applicationInfo, uiScheduler)
  }

  /**
   * Updating ads pairs the ads API with AdsStorage and is given no Scheduler.
   */
  @Provides
  fun provideUpdateAds(
      adsAPI: AdsAPI,
      adsStorage: AdsStorage): UpdateAds {
    return UpdateAdsImpl(adsAPI, adsStorage)
  }

  @Provides
  fun provideShouldShowInterstitialAd(
      adsStorage: AdsStorage,
      adRemoteConfig: AdRemoteConfig): ShouldShowInterstitialAd {
    // Instead of the injected Scheduler, this interactor receives RxJava's shared
    // Schedulers.computation() directly. It therefore cannot be swapped through the graph, for
    // example for a test scheduler, the way the other ad interactors' scheduler can.
    return ShouldShowInterstitialAdImpl(adsStorage, adRemoteConfig, Schedulers.computation())
  }

  @Provides
  fun provideSetLastOpenInterstitialAd(
      adsStorage: AdsStorage,
      uiScheduler: Scheduler): SetLastOpenInterstitialAd {
    return SetLastOpenInterstitialAdImpl(adsStorage, uiScheduler)
  }

  /**
   * Only the injected Scheduler is passed, so whatever delay this action applies runs on that
   * binding.
   */
  @Provides
  fun provideDelayedAction(uiScheduler: Scheduler): DelayedAction {
    return DelayedActionImpl(uiScheduler)
  }

  @Provides
  fun provideGetHangingAd(remoteConfig: AdRemoteConfig,
      uiScheduler: Scheduler): GetHangingAd {
    return GetHangingAdImpl(remoteConfig, uiScheduler)
  }

  /**
   * The hanging-ad check receives the same storage and remote config types as the interstitial
   * check, but it runs on the injected Scheduler rather than the computation scheduler.
   */
  @Provides
  fun provideShouldShowHangingAd(
      adsStorage: AdsStorage,
      adRemoteConfig: AdRemoteConfig,
      uiScheduler: Scheduler): ShouldShowHangingAd {
    return ShouldShowHangingAdImpl(adsStorage, adRemoteConfig, uiScheduler)
  }

  @Provides
  fun provideSetLastCloseHangingAd(
      adsStorage: AdsStorage,
      uiScheduler: Scheduler): SetLastCloseHangingAd {
    return SetLastCloseHangingAdImpl(adsStorage, uiScheduler)
  }

  @Provides
  fun provideGetInterstitialAd(adRemoteConfig: AdRemoteConfig,
      uiScheduler: Scheduler): GetInterstitialAd {
    return GetInterstitialAdImpl(adRemoteConfig, uiScheduler)
  }

  @Provides
  fun provideGetLiveStreams(
      liveStreamAPI: LiveStreamAPI,
      uiScheduler: Scheduler): GetLiveStreams {
    return GetLiveStreamsImpl(liveStreamAPI, uiScheduler)
  }

  @Provides
  fun provideIsVidioInstalled(installedApp: InstalledApp,
      uiScheduler: Scheduler): IsVidioInstalled {
    return IsVidioInstalledImpl(installedApp, uiScheduler)
  }

  /**
   * Gets the same UserStorage type as the Facebook and Google logins and the profile savers.
   * Whether they share one instance depends on the scope of that UserStorage binding.
   */
  @Provides
  fun provideIsUserLoggedIn(userStorage: UserStorage): IsUserLoggedIn {
    return IsUserLoggedInImpl(userStorage)
  }

  @Provides
  fun provideGetVersionUpdateInfo(versionStorage: VersionStorage,
      @Named("versionCode") versionCode: Int): GetVersionUpdateInfo {
    return GetVersionUpdateInfoImpl(versionStorage, versionCode)
  }

  @Provides
  fun provideGetRelatedArticles(articleStorage: ArticleStorage,
      articleAPI: ArticleAPI): GetRelatedArticles {
    return GetRelatedArticlesImpl(articleStorage, articleAPI)
  }

  @Provides
  fun provideSaveUserProfile(userStorage: UserStorage): SaveUserProfile {
    return SaveUserProfileImpl(userStorage)
  }

  @Provides
  fun provideFetchUserProfileFromApi(profileAPI: ProfileAPI): FetchUserProfileFromApi {
    return FetchUserProfileFromApiImpl(profileAPI)
  }

  /**
   * Fetching the profile is given only ProfileAPI and saving it only UserStorage, while submitting
   * a change is given both.
   */
  @Provides
  fun provideSubmitProfileChange(profileAPI: ProfileAPI,
                                 userStorage: UserStorage): SubmitProfileChange {
    return SubmitProfileChangeImpl(profileAPI, userStorage)
  }
}
