/*
 * Assembles the interactors, trackers, storages and API adapters that the app asks for, as a graph
 * of javax.inject providers. The constructor runs initialize once, which takes the module
 * instances from a filled builder and chains factory providers. Low-level sources (context, shared
 * preferences, the SQLite database, the HTTP client and services, the observe-on scheduler) feed
 * storages and APIs, which in turn feed interactors and trackers. Each public accessor then pulls
 * its object from that chain on demand, mostly through the matching provider field, while a few
 * construct the interactor directly with new from its dependency providers. Providers are handed
 * to factories by current field value, so initialize must assign each provider before any later
 * step passes it on.
 */
package com.talnora.liputan6.android.injection.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.talnora.liputan6.android.PublishingConfig;
import com.talnora.liputan6.android.adapter.api.AdsAPI;
import com.talnora.liputan6.android.adapter.api.ArticleAPI;
import com.talnora.liputan6.android.adapter.api.CategoryAPI;
import com.talnora.liputan6.android.adapter.api.CommentAPI;
import com.talnora.liputan6.android.adapter.api.FacebookLoginAPI;
import com.talnora.liputan6.android.adapter.api.GoogleLoginAPI;
import com.talnora.liputan6.android.adapter.api.LiveStreamAPI;
import com.talnora.liputan6.android.adapter.api.ProfileAPI;
import com.talnora.liputan6.android.adapter.api.PushNotificationAPI;
import com.talnora.liputan6.android.adapter.api.SearchAPI;
import com.talnora.liputan6.android.adapter.api.TrendingTagApi;
import com.talnora.liputan6.android.adapter.api.VideoAPI;
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo;
import com.talnora.liputan6.android.adapter.platform.InstalledApp;
import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig;
import com.talnora.liputan6.android.adapter.storage.ArticleStorage;
import com.talnora.liputan6.android.adapter.storage.CategoryStorage;
import com.talnora.liputan6.android.adapter.storage.HistoryStorage;
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage;
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage;
import com.talnora.liputan6.android.adapter.storage.RealmCategoryStorage;
import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage;
import com.talnora.liputan6.android.adapter.storage.SettingsStorage;
import com.talnora.liputan6.android.adapter.storage.SiteMapStorage;
import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.adapter.storage.VersionStorage;
import com.talnora.liputan6.android.adapter.storage.VideoStorage;
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker;
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker;
import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.VidioService;
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvideAdRemoteConfigFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvideCategoryAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvideCategoryStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvideLiveStreamAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesAdsAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesAdsStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesAppsFlyerProviderFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesArticleAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesArticleStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesCategoryStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesCommentAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesFacebookLoginAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesGTMProviderFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesGoogleAnalyticsProviderFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesGoogleAnalyticsTrackerFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesGoogleLoginAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesHistoryStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesPlentyProviderFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesPlentyTrackerFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesProfileAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesPromotedContentStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesPushNotificationAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesPushNotificationStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesRecentSearchStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesSearchAPIFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesSettingsStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesSiteMapStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesTrendingTagApiFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesUserStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesVersionStorageFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesVideoApiFactory;
import com.talnora.liputan6.android.injection.module.AdapterModule_ProvidesVideoStorageFactory;
import com.talnora.liputan6.android.injection.module.AhoyModule_ProvideAhoyDataProviderFactory;
import com.talnora.liputan6.android.injection.module.AppModule_ProvideApplicationInfoFactory;
import com.talnora.liputan6.android.injection.module.AppModule_ProvideContextFactory;
import com.talnora.liputan6.android.injection.module.AppModule_ProvideFirebaseInstanceIdFactory;
import com.talnora.liputan6.android.injection.module.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.talnora.liputan6.android.injection.module.AppModule_ProvideInstalledAppFactory;
import com.talnora.liputan6.android.injection.module.AppModule_ProvideVersionCodeFactory;
import com.talnora.liputan6.android.injection.module.AuthModule_ProvideUserTokenFactory;
import com.talnora.liputan6.android.injection.module.ClientModule_ProvideOkClientFactory;
import com.talnora.liputan6.android.injection.module.DatabaseModule_ProvidesSQLiteDatabaseFactory;
import com.talnora.liputan6.android.injection.module.FlavourModule_ProvidePublishingConfigFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideCategoryInteractorFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideDelayedActionFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideGetHangingAdFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideGetInterstitialAdFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideGetLiveStreamFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideHangingAdTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideIsVidioInstalledFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidePromotedContentTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideSaveSiteMapFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideSetLastCloseHangingAdFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideSetLastOpenInterstitialAdFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideShouldShowHangingAdFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvideShouldShowInterstitialAdFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesAdTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesAppsFlyerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesArticleTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesArticleVideoTrackingFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesBreakingNewsTrackingFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesChangePasswordTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesCommentTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesExploreTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesFetchAndStoreTopStoriesFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesFetchUserProfileFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesGetCategoryNameFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesGetMultiPageAdsFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesGetRelatedArticlesFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesGetStoredPromotedContentFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesGetStoredTopStoriesFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesGetVersionUpdateInfoFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesHistoryTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesInterstitialAdTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesIsUserLoggedInFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesLiveStreamTrackingFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesLiveStreamingTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesLoadMoreArticlesFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesLoginFacebookFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesLoginGoogleFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesLoginTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesMenuTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesProfileTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesPushNotificationTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesRetryRegisterPushNotificationFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesSaveUserProfileFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesSearchTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesSettingsTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesShareArticleTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesSmartTopicTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesSubmitProfileChangeFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesTrendingTagTrackerFactory;
import com.talnora.liputan6.android.injection.module.InteractorModule_ProvidesUpdateAdsFactory;
import com.talnora.liputan6.android.injection.module.PreferenceModule_ProvideSharedPreferencesFactory;
import com.talnora.liputan6.android.injection.module.ServiceModule_ProvideInterceptorFactory;
import com.talnora.liputan6.android.injection.module.ServiceModule_ProvideVidioServiceFactory;
import com.talnora.liputan6.android.injection.module.ServiceModule_ProvidesPlentyServiceFactory;
import com.talnora.liputan6.android.injection.module.ServiceModule_ProvidesPublishingServiceFactory;
import com.talnora.liputan6.android.injection.module.ServiceModule_ProvidesVidioInterceptorFactory;
import com.talnora.liputan6.android.injection.module.TrackerModule_ProvidesAhoyManagerFactory;
import com.talnora.liputan6.android.injection.module.TrackerModule_ProvidesAppsFlyerLibFactory;
import com.talnora.liputan6.android.injection.module.TrackerModule_ProvidesTrackerFactory;
import com.talnora.liputan6.android.injection.module.TrackerModule_ProvidesTrackingEnabledFactory;
import com.talnora.liputan6.android.interactor.CategoryInteractor;
import com.talnora.liputan6.android.interactor.ClearAllArticleHistory;
import com.talnora.liputan6.android.interactor.ClearAllArticleHistory_Factory;
import com.talnora.liputan6.android.interactor.DelayedAction;
import com.talnora.liputan6.android.interactor.DeleteHistoryArticle;
import com.talnora.liputan6.android.interactor.DeleteHistoryArticle_Factory;
import com.talnora.liputan6.android.interactor.FetchAndStoreTopStories;
import com.talnora.liputan6.android.interactor.FetchUserProfileFromApi;
import com.talnora.liputan6.android.interactor.GetArticleHistories;
import com.talnora.liputan6.android.interactor.GetArticleHistories_Factory;
import com.talnora.liputan6.android.interactor.GetCategory;
import com.talnora.liputan6.android.interactor.GetComment;
import com.talnora.liputan6.android.interactor.GetComment_Factory;
import com.talnora.liputan6.android.interactor.GetHangingAd;
import com.talnora.liputan6.android.interactor.GetInterstitialAd;
import com.talnora.liputan6.android.interactor.GetLiveStreams;
import com.talnora.liputan6.android.interactor.GetRecentSearch;
import com.talnora.liputan6.android.interactor.GetRecentSearch_Factory;
import com.talnora.liputan6.android.interactor.GetRelatedArticles;
import com.talnora.liputan6.android.interactor.GetSiteMap;
import com.talnora.liputan6.android.interactor.GetSiteMap_Factory;
import com.talnora.liputan6.android.interactor.GetStoredPromotedContent;
import com.talnora.liputan6.android.interactor.GetStoredTopStories;
import com.talnora.liputan6.android.interactor.GetTrendingTag;
import com.talnora.liputan6.android.interactor.GetTrendingTag_Factory;
import com.talnora.liputan6.android.interactor.GetUserProfile;
import com.talnora.liputan6.android.interactor.GetUserProfile_Factory;
import com.talnora.liputan6.android.interactor.GetVersionUpdateInfo;
import com.talnora.liputan6.android.interactor.HasArticleBeenRead;
import com.talnora.liputan6.android.interactor.HasArticleBeenRead_Factory;
import com.talnora.liputan6.android.interactor.IsUserLoggedIn;
import com.talnora.liputan6.android.interactor.IsVidioInstalled;
import com.talnora.liputan6.android.interactor.LoadMoreArticles;
import com.talnora.liputan6.android.interactor.LoginFacebook;
import com.talnora.liputan6.android.interactor.LoginGoogle;
import com.talnora.liputan6.android.interactor.RegisterForPushNotification;
import com.talnora.liputan6.android.interactor.RegisterForPushNotification_Factory;
import com.talnora.liputan6.android.interactor.RemoveRecentSearch;
import com.talnora.liputan6.android.interactor.RemoveRecentSearch_Factory;
import com.talnora.liputan6.android.interactor.RetryRegisterPushNotification;
import com.talnora.liputan6.android.interactor.SaveHistoryArticle;
import com.talnora.liputan6.android.interactor.SaveHistoryArticle_Factory;
import com.talnora.liputan6.android.interactor.SaveRecentSearch;
import com.talnora.liputan6.android.interactor.SaveRecentSearch_Factory;
import com.talnora.liputan6.android.interactor.SaveSiteMap;
import com.talnora.liputan6.android.interactor.SaveUserProfile;
import com.talnora.liputan6.android.interactor.SearchArticles;
import com.talnora.liputan6.android.interactor.SearchArticles_Factory;
import com.talnora.liputan6.android.interactor.SetLastCloseHangingAd;
import com.talnora.liputan6.android.interactor.SetLastOpenInterstitialAd;
import com.talnora.liputan6.android.interactor.ShouldReceiveNotification;
import com.talnora.liputan6.android.interactor.ShouldReceiveNotification_Factory;
import com.talnora.liputan6.android.interactor.ShouldShowHangingAd;
import com.talnora.liputan6.android.interactor.ShouldShowInterstitialAd;
import com.talnora.liputan6.android.interactor.SubmitProfileChange;
import com.talnora.liputan6.android.interactor.ads.GetListAds;
import com.talnora.liputan6.android.interactor.ads.GetListAds_Factory;
import com.talnora.liputan6.android.interactor.ads.GetMultiPageAdsUnit;
import com.talnora.liputan6.android.interactor.ads.GetReadAds;
import com.talnora.liputan6.android.interactor.ads.GetReadAds_Factory;
import com.talnora.liputan6.android.interactor.ads.UpdateAds;
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTracking;
import com.talnora.liputan6.android.interactor.tracking.BreakingNewsTracking;
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTracking;
import com.talnora.liputan6.android.interactor.video.GetLiveStreamingById;
import com.talnora.liputan6.android.interactor.video.GetLiveStreamingById_Factory;
import com.talnora.liputan6.android.interactor.video.GetVideoHLSUrl;
import com.talnora.liputan6.android.interactor.video.GetVideoHLSUrl_Factory;
import com.talnora.liputan6.android.interactor.video.GetVidioById;
import com.talnora.liputan6.android.interactor.video.GetVidioById_Factory;
import com.talnora.liputan6.android.tracker.AdTracker;
import com.talnora.liputan6.android.tracker.ArticleTracker;
import com.talnora.liputan6.android.tracker.ChangePasswordTracker;
import com.talnora.liputan6.android.tracker.CommentTracker;
import com.talnora.liputan6.android.tracker.ExploreTracker;
import com.talnora.liputan6.android.tracker.HangingAdTracker;
import com.talnora.liputan6.android.tracker.HistoryTracker;
import com.talnora.liputan6.android.tracker.InterstitialAdTracker;
import com.talnora.liputan6.android.tracker.LiveStreamingTracker;
import com.talnora.liputan6.android.tracker.LoginTracker;
import com.talnora.liputan6.android.tracker.MenuTracker;
import com.talnora.liputan6.android.tracker.ProfileTracker;
import com.talnora.liputan6.android.tracker.PromotedContentTracker;
import com.talnora.liputan6.android.tracker.PushNotificationTracker;
import com.talnora.liputan6.android.tracker.SearchTracker;
import com.talnora.liputan6.android.tracker.SettingsTracker;
import com.talnora.liputan6.android.tracker.ShareArticleTracker;
import com.talnora.liputan6.android.tracker.SmartTopicTracker;
import com.talnora.liputan6.android.tracker.TrendingTagTracker;
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;
import com.talnora.liputan6.android.tracker.provider.PlentyProvider;
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker;
import com.talnora.liputan6.android.v3.module.SchedulerModule_ProvideObserveOnSchedulerFactory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.client.OkClient;

import rx.Scheduler;

/**
 * Holds one provider field per binding. The fields are private and written only in initialize,
 * which the constructor calls, and afterwards the accessors only read them.
 */
public final class DaggerInteractorComponent implements InteractorComponent {
  /**
   * Root of the Android-facing bindings: twelve later steps take it, among them preferences, the
   * database, the HTTP client, the version code, installed-app lookup and several trackers, which
   * is why it is assigned first.
   */
  private Provider<Context> context;

  private Provider<AppsFlyerLib> appsFlyerLib;

  /**
   * Passed to seven consumers: appsFlyerTracker, articleVideoTracking, liveStreamTracking and the
   * GA, GTM, plenty and AppsFlyer providers. What each does with false is decided inside their
   * factories.
   */
  private Provider<Boolean> trackingEnabled;

  private Provider<AppsFlyerTracker> appsFlyerTracker;

  /**
   * Filled from ServiceModule's providesPlentyService factory even though its type is AhoyService.
   * Both ahoyManager and plentyProvider draw on this one binding.
   */
  private Provider<AhoyService> ahoyService;

  private Provider<AhoyManager> ahoyManager;

  /**
   * Read only by articleVideoTracking and liveStreamTracking. The event trackers further down take
   * plentyProvider instead.
   */
  private Provider<PlentyTracker> plentyTracker;

  private Provider<Tracker> googleTracker;

  /**
   * Like plentyTracker, read only by the two video trackings. The named event trackers take
   * googleAnalyticsProvider, a separate binding built from the same googleTracker.
   */
  private Provider<GoogleAnalyticsTracker> googleAnalyticsTracker;

  private Provider<ArticleVideoTracking> articleVideoTracking;

  private Provider<LiveStreamTracking> liveStreamTracking;

  /**
   * Backs eight bindings: the user, recent-search, site-map, settings, ads, version and
   * push-notification storages, plus the user token.
   */
  private Provider<SharedPreferences> sharedPreferences;

  private Provider<UserStorage> userStorage;

  /**
   * Taken by articleTracker, breakingNewsTracking and every tracker from searchTracker through
   * hangingAdTracker except adTracker, which uses plentyProvider alone.
   */
  private Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private Provider<GTMProvider> gtmProvider;

  private Provider<PlentyProvider> plentyProvider;

  private Provider<ArticleTracker> articleTracker;

  private Provider<BreakingNewsTracking> breakingNewsTracking;

  /**
   * Only okClient consumes this provider.
   */
  private Provider<AnalisisDotIoReporter.IAnalisisDotIoDataProvider>
      analisisDotIoDataProvider;

  /**
   * HTTP client fed only to publishingService, built from the context and the data provider above.
   */
  private Provider<OkClient> okClient;

  /**
   * Read by two bindings, requestInterceptor and getVersionUpdateInfo, so both see the same
   * version value source.
   */
  private Provider<Integer> versionCode;

  /**
   * Read from shared preferences through AuthModule, and consumed only by requestInterceptor.
   */
  private Provider<String> userToken;

  /**
   * Interceptor for publishingService, built from versionCode and userToken. The other
   * RequestInterceptor field, vidioInterceptor, is a separate binding passed only to vidioService.
   */
  private Provider<RequestInterceptor> requestInterceptor;

  /**
   * Shared by eleven API bindings: search, trending tag, comment, Facebook login, Google login,
   * ads, article, profile, push notification, live stream and category. videoApi is the one API
   * here that goes through vidioService instead.
   */
  private Provider<PublishingService> publishingService;

  private Provider<SearchAPI> searchApi;

  /**
   * Backs five storages: article, history, category, promoted content and video. None of the
   * preference-backed storages use it.
   */
  private Provider<SQLiteDatabase> database;

  private Provider<ArticleStorage> articleStorage;

  /**
   * Comes from SchedulerModule with no other dependency. Where an interactor takes it, it is
   * always the last argument. The storage-only interactors, such as getStoredTopStories and
   * fetchAndStoreTopStories, do not take it.
   */
  private Provider<Scheduler> observeOnScheduler;

  private Provider<SearchArticles> searchArticles;

  private Provider<RecentSearchStorage> recentSearchStorage;

  private Provider<GetRecentSearch> getRecentSearch;

  private Provider<SiteMapStorage> siteMapStorage;

  private Provider<SaveSiteMap> saveSiteMap;

  private Provider<GetSiteMap> getSiteMap;

  private Provider<TrendingTagApi> trendingTagApi;

  private Provider<GetTrendingTag> getTrendingTag;

  private Provider<SaveRecentSearch> saveRecentSearch;

  private Provider<RemoveRecentSearch> removeRecentSearch;

  private Provider<CommentAPI> commentApi;

  private Provider<GetComment> getComment;

  /**
   * Database-backed, and shared by the five history interactors: save, has-been-read, list, delete
   * one and clear all.
   */
  private Provider<HistoryStorage> historyStorage;

  private Provider<SaveHistoryArticle> saveHistoryArticle;

  private Provider<HasArticleBeenRead> hasArticleBeenRead;

  private Provider<GetArticleHistories> getArticleHistories;

  private Provider<DeleteHistoryArticle> deleteHistoryArticle;

  private Provider<ClearAllArticleHistory> clearAllArticleHistory;

  private Provider<SettingsStorage> settingsStorage;

  private Provider<ShouldReceiveNotification> shouldReceiveNotification;

  private Provider<FacebookLoginAPI> facebookLoginApi;

  private Provider<LoginFacebook> loginFacebook;

  private Provider<GoogleLoginAPI> googleLoginApi;

  private Provider<LoginGoogle> loginGoogle;

  /**
   * Preference-backed, and shared by eight ad interactors: read ads, multi-page units, list ads,
   * update ads, and the show-check and last-open or last-close setters for interstitial and
   * hanging ads.
   */
  private Provider<AdsStorage> adsStorage;

  private Provider<GetReadAds> getReadAds;

  private Provider<GetMultiPageAdsUnit> getMultiPageAdsUnit;

  private Provider<GetListAds> getListAds;

  private Provider<AdsAPI> adsApi;

  private Provider<UpdateAds> updateAds;

  /**
   * Built from ServiceModule alone, with neither version code nor token, unlike
   * requestInterceptor.
   */
  private Provider<RequestInterceptor> vidioInterceptor;

  private Provider<VidioService> vidioService;

  private Provider<VideoAPI> videoApi;

  private Provider<GetVidioById> getVidioById;

  private Provider<GetLiveStreamingById> getLiveStreamingById;

  /**
   * Database-backed category store. It is a different binding from realmCategoryStorage, although
   * both factories sit in AdapterModule.
   */
  private Provider<CategoryStorage> categoryStorage;

  private Provider<GetStoredTopStories> getStoredTopStories;

  private Provider<PromotedContentStorage> promotedContentStorage;

  private Provider<GetStoredPromotedContent> getStoredPromotedContent;

  private Provider<GetCategory> getCategory;

  private Provider<ArticleAPI> articleApi;

  private Provider<VideoStorage> videoStorage;

  private Provider<FetchAndStoreTopStories> fetchAndStoreTopStories;

  private Provider<LoadMoreArticles> loadMoreArticles;

  /**
   * Comes from AppModule with no dependencies, and is read by versionStorage and adRemoteConfig.
   */
  private Provider<FirebaseRemoteConfig> remoteConfig;

  private Provider<VersionStorage> versionStorage;

  private Provider<GetVersionUpdateInfo> getVersionUpdateInfo;

  private Provider<GetVideoHLSUrl> getVideoHlsUrl;

  private Provider<IsUserLoggedIn> isUserLoggedIn;

  private Provider<GetUserProfile> getUserProfile;

  private Provider<SaveUserProfile> saveUserProfile;

  private Provider<ProfileAPI> profileApi;

  private Provider<FetchUserProfileFromApi> fetchUserProfileFromApi;

  private Provider<SubmitProfileChange> submitProfileChange;

  private Provider<PushNotificationAPI> pushNotificationApi;

  private Provider<FirebaseInstanceId> firebaseInstanceId;

  private Provider<PushNotificationStorage> pushNotificationStorage;

  private Provider<ApplicationInfo> applicationInfo;

  private Provider<RegisterForPushNotification> registerForPushNotification;

  private Provider<RetryRegisterPushNotification> retryRegisterPushNotification;

  /**
   * Shared by both show-checks and both getters for interstitial and hanging ads.
   */
  private Provider<AdRemoteConfig> adRemoteConfig;

  private Provider<ShouldShowInterstitialAd> shouldShowInterstitialAd;

  private Provider<SetLastOpenInterstitialAd> setLastOpenInterstitialAd;

  private Provider<GetInterstitialAd> getInterstitialAd;

  private Provider<LiveStreamAPI> liveStreamApi;

  private Provider<GetLiveStreams> getLiveStreams;

  private Provider<InstalledApp> installedApp;

  private Provider<IsVidioInstalled> isVidioInstalled;

  private Provider<DelayedAction> delayedAction;

  private Provider<ShouldShowHangingAd> shouldShowHangingAd;

  private Provider<SetLastCloseHangingAd> setLastCloseHangingAd;

  private Provider<GetHangingAd> getHangingAd;

  private Provider<GetRelatedArticles> getRelatedArticles;

  /**
   * Comes from FlavourModule with no dependencies, and is read by realmCategoryStorage and
   * categoryInteractor, so it is assigned before both.
   */
  private Provider<PublishingConfig> publishingConfig;

  /**
   * Built from publishingConfig rather than the database, and used only by categoryInteractor.
   */
  private Provider<RealmCategoryStorage> realmCategoryStorage;

  private Provider<CategoryAPI> categoryApi;

  private Provider<CategoryInteractor> categoryInteractor;

  /**
   * Assigned late in initialize, right before searchTracker, the first tracker that needs it.
   */
  private Provider<AppsFlyerProvider> appsFlyerProvider;

  private Provider<SearchTracker> searchTracker;

  private Provider<LoginTracker> loginTracker;

  private Provider<SettingsTracker> settingsTracker;

  private Provider<MenuTracker> menuTracker;

  private Provider<ShareArticleTracker> shareArticleTracker;

  private Provider<CommentTracker> commentTracker;

  private Provider<ChangePasswordTracker> changePasswordTracker;

  private Provider<ProfileTracker> profileTracker;

  private Provider<PushNotificationTracker> pushNotificationTracker;

  private Provider<LiveStreamingTracker> liveStreamingTracker;

  private Provider<HistoryTracker> historyTracker;

  private Provider<SmartTopicTracker> smartTopicTracker;

  private Provider<TrendingTagTracker> trendingTagTracker;

  private Provider<ExploreTracker> exploreTracker;

  private Provider<AdTracker> adTracker;

  private Provider<InterstitialAdTracker> interstitialAdTracker;

  private Provider<PromotedContentTracker> promotedContentTracker;

  private Provider<HangingAdTracker> hangingAdTracker;

  // Package-level entry point for the builder; the byte only tells it apart from the private constructor.
  DaggerInteractorComponent(DaggerInteractorComponent$Builder builder, byte marker) {
    this(builder);
  }

  private DaggerInteractorComponent(DaggerInteractorComponent$Builder builder) {
    // The assert only runs when assertions are enabled. With them off, a null builder fails with a
    // NullPointerException at the first builder field read inside initialize.
    assert builder != null;
    // Every provider field is null until this returns, so no accessor can work before it.
    initialize(builder);
  }

  /**
   * Same as a builder with no module set, because build() then supplies a default instance of all
   * twelve modules.
   */
  public static InteractorComponent create() {
    return new DaggerInteractorComponent$Builder((byte) 0).build();
  }

  /**
   * Wires every provider in dependency order. Worked case: appsFlyerTracker receives the context,
   * appsFlyerLib and trackingEnabled providers assigned in the three steps before it. If its step
   * were moved above the context assignment, the factory would be handed null for context, since a
   * field's value is read at the call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerInteractorComponent$Builder builder) {
    // First assignment, because twelve later steps take this provider.
    this.context = AppModule_ProvideContextFactory.create(builder.appModule);
    // Both appsFlyerLib and trackingEnabled come from trackerModule and must precede
    // appsFlyerTracker and, much later, appsFlyerProvider.
    this.appsFlyerLib =
        TrackerModule_ProvidesAppsFlyerLibFactory.create(builder.trackerModule);
    this.trackingEnabled =
        TrackerModule_ProvidesTrackingEnabledFactory.create(builder.trackerModule);
    this.appsFlyerTracker =
        InteractorModule_ProvidesAppsFlyerFactory.create(
            builder.interactorModule, context, appsFlyerLib, trackingEnabled);
    // The same provider object is passed to ahoyManager next and to plentyProvider further down.
    this.ahoyService =
        ServiceModule_ProvidesPlentyServiceFactory.create(builder.serviceModule);
    this.ahoyManager =
        TrackerModule_ProvidesAhoyManagerFactory.create(
            builder.trackerModule, context, ahoyService);
    // Closes the chain context → ahoyService → ahoyManager → plentyTracker, so each earlier link
    // must already be assigned.
    this.plentyTracker =
        AdapterModule_ProvidesPlentyTrackerFactory.create(
            builder.adapterModule, ahoyManager);
    // googleTracker feeds two wrappers: googleAnalyticsTracker just below and
    // googleAnalyticsProvider after userStorage is ready.
    this.googleTracker =
        TrackerModule_ProvidesTrackerFactory.create(builder.trackerModule, context);
    this.googleAnalyticsTracker =
        AdapterModule_ProvidesGoogleAnalyticsTrackerFactory.create(
            builder.adapterModule, googleTracker);
    // articleVideoTracking and liveStreamTracking take identical arguments in the same order and
    // differ only in their factory.
    this.articleVideoTracking =
        InteractorModule_ProvidesArticleVideoTrackingFactory.create(
            builder.interactorModule, plentyTracker, googleAnalyticsTracker,
            trackingEnabled);
    this.liveStreamTracking =
        InteractorModule_ProvidesLiveStreamTrackingFactory.create(
            builder.interactorModule, plentyTracker, googleAnalyticsTracker,
            trackingEnabled);
    // Must precede userStorage and the other preference-backed bindings assigned further down.
    this.sharedPreferences =
        PreferenceModule_ProvideSharedPreferencesFactory.create(
            builder.preferenceModule, context);
    this.userStorage =
        AdapterModule_ProvidesUserStorageFactory.create(
            builder.adapterModule, sharedPreferences);
    // userStorage is assigned just above because the GA, GTM and plenty providers here all take
    // it, each along with trackingEnabled.
    this.googleAnalyticsProvider =
        AdapterModule_ProvidesGoogleAnalyticsProviderFactory.create(
            builder.adapterModule, googleTracker, userStorage, trackingEnabled);
    this.gtmProvider =
        AdapterModule_ProvidesGTMProviderFactory.create(
            builder.adapterModule, context, userStorage, trackingEnabled);
    this.plentyProvider =
        AdapterModule_ProvidesPlentyProviderFactory.create(
            builder.adapterModule, context, ahoyService, userStorage,
            trackingEnabled);
    // Built from the GA, GTM and plenty providers, so it sees the same userStorage and
    // trackingEnabled bindings those providers were given.
    this.articleTracker =
        InteractorModule_ProvidesArticleTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider,
            plentyProvider);
    // Takes only the GA provider.
    this.breakingNewsTracking =
        InteractorModule_ProvidesBreakingNewsTrackingFactory.create(
            builder.interactorModule, googleAnalyticsProvider);
    // Comes from AhoyModule's provideAhoyDataProvider factory, although its type is the reporter's
    // data-provider interface. It must be assigned before okClient.
    this.analisisDotIoDataProvider =
        AhoyModule_ProvideAhoyDataProviderFactory.create(
            builder.ahoyModule, context);
    // okClient and requestInterceptor both have to exist before publishingService, which takes
    // them as its two dependencies.
    this.okClient =
        ClientModule_ProvideOkClientFactory.create(
            builder.clientModule, context, analisisDotIoDataProvider);
    this.versionCode =
        AppModule_ProvideVersionCodeFactory.create(builder.appModule, context);
    // The token is read from sharedPreferences, so the preferences provider must already be
    // assigned.
    this.userToken =
        AuthModule_ProvideUserTokenFactory.create(builder.authModule, sharedPreferences);
    this.requestInterceptor =
        ServiceModule_ProvideInterceptorFactory.create(
            builder.serviceModule, versionCode, userToken);
    // Every publishing-side API below takes this one provider, so the client and interceptor
    // chosen here sit behind all eleven of them.
    this.publishingService =
        ServiceModule_ProvidesPublishingServiceFactory.create(
            builder.serviceModule, okClient, requestInterceptor);
    this.searchApi =
        AdapterModule_ProvidesSearchAPIFactory.create(
            builder.adapterModule, publishingService);
    // Must precede the five database-backed storages, the first of which is articleStorage just
    // below.
    this.database =
        DatabaseModule_ProvidesSQLiteDatabaseFactory.create(
            builder.databaseModule, context);
    this.articleStorage =
        AdapterModule_ProvidesArticleStorageFactory.create(
            builder.adapterModule, database);
    // Assigned here, before searchArticles, the first interactor to take it.
    this.observeOnScheduler =
        SchedulerModule_ProvideObserveOnSchedulerFactory.create(
            builder.schedulerModule);
    // The noOp members injector means the factory builds SearchArticles from searchApi,
    // articleStorage and the scheduler and then applies no member injection to it.
    this.searchArticles =
        SearchArticles_Factory.create(
            MembersInjectors.<SearchArticles>noOp(), searchApi, articleStorage,
            observeOnScheduler);
    this.recentSearchStorage =
        AdapterModule_ProvidesRecentSearchStorageFactory.create(
            builder.adapterModule, sharedPreferences);
    this.getRecentSearch =
        GetRecentSearch_Factory.create(
            MembersInjectors.<GetRecentSearch>noOp(), recentSearchStorage,
            observeOnScheduler);
    // saveSiteMap and getSiteMap both take this siteMapStorage provider, so writes and reads go
    // through one binding.
    this.siteMapStorage =
        AdapterModule_ProvidesSiteMapStorageFactory.create(
            builder.adapterModule, sharedPreferences);
    this.saveSiteMap =
        InteractorModule_ProvideSaveSiteMapFactory.create(
            builder.interactorModule, siteMapStorage, observeOnScheduler);
    // Unlike getRecentSearch above, this factory takes no members injector, only its two
    // dependencies.
    this.getSiteMap =
        GetSiteMap_Factory.create(siteMapStorage, observeOnScheduler);
    this.trendingTagApi =
        AdapterModule_ProvidesTrendingTagApiFactory.create(
            builder.adapterModule, publishingService);
    this.getTrendingTag =
        GetTrendingTag_Factory.create(
            MembersInjectors.<GetTrendingTag>noOp(), trendingTagApi,
            observeOnScheduler);
    // saveRecentSearch and removeRecentSearch take the same recentSearchStorage as
    // getRecentSearch.
    this.saveRecentSearch =
        SaveRecentSearch_Factory.create(
            MembersInjectors.<SaveRecentSearch>noOp(), recentSearchStorage,
            observeOnScheduler);
    this.removeRecentSearch =
        RemoveRecentSearch_Factory.create(
            MembersInjectors.<RemoveRecentSearch>noOp(), recentSearchStorage,
            observeOnScheduler);
    this.commentApi =
        AdapterModule_ProvidesCommentAPIFactory.create(
            builder.adapterModule, publishingService);
    this.getComment =
        GetComment_Factory.create(
            MembersInjectors.<GetComment>noOp(), commentApi, observeOnScheduler);
    // Database-backed. All five history interactors below take this provider and the scheduler.
    this.historyStorage =
        AdapterModule_ProvidesHistoryStorageFactory.create(
            builder.adapterModule, database);
    this.saveHistoryArticle =
        SaveHistoryArticle_Factory.create(
            MembersInjectors.<SaveHistoryArticle>noOp(), historyStorage,
            observeOnScheduler);
    // Built through its class factory with no members injector, like deleteHistoryArticle and
    // clearAllArticleHistory below.
    this.hasArticleBeenRead =
        HasArticleBeenRead_Factory.create(historyStorage, observeOnScheduler);
    this.getArticleHistories =
        GetArticleHistories_Factory.create(
            MembersInjectors.<GetArticleHistories>noOp(), historyStorage,
            observeOnScheduler);
    this.deleteHistoryArticle =
        DeleteHistoryArticle_Factory.create(historyStorage, observeOnScheduler);
    this.clearAllArticleHistory =
        ClearAllArticleHistory_Factory.create(historyStorage, observeOnScheduler);
    this.settingsStorage =
        AdapterModule_ProvidesSettingsStorageFactory.create(
            builder.adapterModule, sharedPreferences);
    // The only binding here that reads settingsStorage.
    this.shouldReceiveNotification =
        ShouldReceiveNotification_Factory.create(settingsStorage, observeOnScheduler);
    this.facebookLoginApi =
        AdapterModule_ProvidesFacebookLoginAPIFactory.create(
            builder.adapterModule, publishingService);
    // Both login interactors take userStorage alongside their API, the same binding that the
    // analytics providers and profile interactors read.
    this.loginFacebook =
        InteractorModule_ProvidesLoginFacebookFactory.create(
            builder.interactorModule, facebookLoginApi, userStorage,
            observeOnScheduler);
    this.googleLoginApi =
        AdapterModule_ProvidesGoogleLoginAPIFactory.create(
            builder.adapterModule, publishingService);
    this.loginGoogle =
        InteractorModule_ProvidesLoginGoogleFactory.create(
            builder.interactorModule, googleLoginApi, userStorage, observeOnScheduler);
    this.adsStorage =
        AdapterModule_ProvidesAdsStorageFactory.create(
            builder.adapterModule, sharedPreferences);
    this.getReadAds =
        GetReadAds_Factory.create(
            MembersInjectors.<GetReadAds>noOp(), adsStorage, observeOnScheduler);
    this.getMultiPageAdsUnit =
        InteractorModule_ProvidesGetMultiPageAdsFactory.create(
            builder.interactorModule, adsStorage, observeOnScheduler);
    // Takes only adsStorage, with no scheduler, unlike getReadAds and getMultiPageAdsUnit above.
    this.getListAds =
        GetListAds_Factory.create(adsStorage);
    this.adsApi =
        AdapterModule_ProvidesAdsAPIFactory.create(
            builder.adapterModule, publishingService);
    // Takes adsApi and adsStorage with no scheduler.
    this.updateAds =
        InteractorModule_ProvidesUpdateAdsFactory.create(
            builder.interactorModule, adsApi, adsStorage);
    // Starts the chain vidioInterceptor → vidioService → videoApi, which uses neither okClient nor
    // publishingService.
    this.vidioInterceptor = ServiceModule_ProvidesVidioInterceptorFactory.create(builder.serviceModule);
    this.vidioService = ServiceModule_ProvideVidioServiceFactory.create(
        builder.serviceModule, vidioInterceptor);
    this.videoApi = AdapterModule_ProvidesVideoApiFactory.create(builder.adapterModule, vidioService);
    // getVidioById and getLiveStreamingById both take videoApi and the scheduler, in the same
    // order.
    this.getVidioById =
        GetVidioById_Factory.create(videoApi, observeOnScheduler);
    this.getLiveStreamingById =
        GetLiveStreamingById_Factory.create(videoApi, observeOnScheduler);
    this.categoryStorage =
        AdapterModule_ProvidesCategoryStorageFactory.create(
            builder.adapterModule, database);
    // Uses the database-backed categoryStorage together with articleStorage, not
    // realmCategoryStorage.
    this.getStoredTopStories =
        InteractorModule_ProvidesGetStoredTopStoriesFactory.create(
            builder.interactorModule, articleStorage, categoryStorage);
    this.promotedContentStorage =
        AdapterModule_ProvidesPromotedContentStorageFactory.create(
            builder.adapterModule, database);
    // Pairs articleStorage with promotedContentStorage, which must already be assigned.
    this.getStoredPromotedContent =
        InteractorModule_ProvidesGetStoredPromotedContentFactory.create(
            builder.interactorModule, articleStorage, promotedContentStorage);
    this.getCategory =
        InteractorModule_ProvidesGetCategoryNameFactory.create(
            builder.interactorModule, categoryStorage);
    this.articleApi =
        AdapterModule_ProvidesArticleAPIFactory.create(
            builder.adapterModule, publishingService);
    this.videoStorage =
        AdapterModule_ProvidesVideoStorageFactory.create(
            builder.adapterModule, database);
    // Takes articleApi plus four database-backed storages. It is the only binding here that
    // receives articleStorage, promotedContentStorage, categoryStorage and videoStorage together.
    this.fetchAndStoreTopStories =
        InteractorModule_ProvidesFetchAndStoreTopStoriesFactory.create(
            builder.interactorModule, articleApi, articleStorage,
            promotedContentStorage, categoryStorage, videoStorage);
    // Same API and storages as fetchAndStoreTopStories minus the promoted-content and video
    // storages.
    this.loadMoreArticles =
        InteractorModule_ProvidesLoadMoreArticlesFactory.create(
            builder.interactorModule, articleApi, articleStorage, categoryStorage);
    this.remoteConfig =
        AppModule_ProvideFirebaseRemoteConfigFactory.create(builder.appModule);
    // versionStorage needs both remoteConfig and sharedPreferences, so both are assigned before
    // it.
    this.versionStorage =
        AdapterModule_ProvidesVersionStorageFactory.create(
            builder.adapterModule, remoteConfig, sharedPreferences);
    // Uses the same versionCode provider as requestInterceptor.
    this.getVersionUpdateInfo =
        InteractorModule_ProvidesGetVersionUpdateInfoFactory.create(
            builder.interactorModule, versionStorage, versionCode);
    // Mixes the database-backed videoStorage with the videoApi that sits on vidioService.
    this.getVideoHlsUrl =
        GetVideoHLSUrl_Factory.create(
            MembersInjectors.<GetVideoHLSUrl>noOp(), videoStorage, videoApi,
            observeOnScheduler);
    // isUserLoggedIn, getUserProfile, saveUserProfile and submitProfileChange all read the same
    // userStorage binding.
    this.isUserLoggedIn =
        InteractorModule_ProvidesIsUserLoggedInFactory.create(
            builder.interactorModule, userStorage);
    this.getUserProfile =
        GetUserProfile_Factory.create(userStorage, observeOnScheduler);
    this.saveUserProfile =
        InteractorModule_ProvidesSaveUserProfileFactory.create(
            builder.interactorModule, userStorage);
    // profileApi is shared by fetchUserProfileFromApi and submitProfileChange, and only the latter
    // also takes userStorage.
    this.profileApi =
        AdapterModule_ProvidesProfileAPIFactory.create(
            builder.adapterModule, publishingService);
    this.fetchUserProfileFromApi =
        InteractorModule_ProvidesFetchUserProfileFactory.create(
            builder.interactorModule, profileApi);
    this.submitProfileChange =
        InteractorModule_ProvidesSubmitProfileChangeFactory.create(
            builder.interactorModule, profileApi, userStorage);
    this.pushNotificationApi =
        AdapterModule_ProvidesPushNotificationAPIFactory.create(
            builder.adapterModule, publishingService);
    // Assigned before pushNotificationStorage, which takes it together with sharedPreferences.
    this.firebaseInstanceId =
        AppModule_ProvideFirebaseInstanceIdFactory.create(builder.appModule);
    this.pushNotificationStorage =
        AdapterModule_ProvidesPushNotificationStorageFactory.create(
            builder.adapterModule, sharedPreferences, firebaseInstanceId);
    this.applicationInfo =
        AppModule_ProvideApplicationInfoFactory.create(builder.appModule);
    // registerForPushNotification and retryRegisterPushNotification take the same four providers
    // in the same order. Register goes through its class factory, retry through InteractorModule.
    this.registerForPushNotification =
        RegisterForPushNotification_Factory.create(
            pushNotificationApi, pushNotificationStorage, applicationInfo,
            observeOnScheduler);
    this.retryRegisterPushNotification =
        InteractorModule_ProvidesRetryRegisterPushNotificationFactory.create(
            builder.interactorModule, pushNotificationApi, pushNotificationStorage,
            applicationInfo, observeOnScheduler);
    // adRemoteConfig reads remoteConfig, which was assigned with the version bindings above.
    this.adRemoteConfig =
        AdapterModule_ProvideAdRemoteConfigFactory.create(
            builder.adapterModule, remoteConfig);
    // Takes adsStorage and adRemoteConfig with no scheduler, whereas shouldShowHangingAd further
    // down also takes the scheduler.
    this.shouldShowInterstitialAd =
        InteractorModule_ProvideShouldShowInterstitialAdFactory.create(
            builder.interactorModule, adsStorage, adRemoteConfig);
    this.setLastOpenInterstitialAd =
        InteractorModule_ProvideSetLastOpenInterstitialAdFactory.create(
            builder.interactorModule, adsStorage, observeOnScheduler);
    this.getInterstitialAd =
        InteractorModule_ProvideGetInterstitialAdFactory.create(
            builder.interactorModule, adRemoteConfig, observeOnScheduler);
    this.liveStreamApi =
        AdapterModule_ProvideLiveStreamAPIFactory.create(
            builder.adapterModule, publishingService);
    this.getLiveStreams =
        InteractorModule_ProvideGetLiveStreamFactory.create(
            builder.interactorModule, liveStreamApi, observeOnScheduler);
    // Built from the context, and read only by isVidioInstalled.
    this.installedApp =
        AppModule_ProvideInstalledAppFactory.create(builder.appModule, context);
    this.isVidioInstalled =
        InteractorModule_ProvideIsVidioInstalledFactory.create(
            builder.interactorModule, installedApp, observeOnScheduler);
    // Takes the scheduler and nothing else.
    this.delayedAction =
        InteractorModule_ProvideDelayedActionFactory.create(
            builder.interactorModule, observeOnScheduler);
    this.shouldShowHangingAd =
        InteractorModule_ProvideShouldShowHangingAdFactory.create(
            builder.interactorModule, adsStorage, adRemoteConfig, observeOnScheduler);
    this.setLastCloseHangingAd =
        InteractorModule_ProvideSetLastCloseHangingAdFactory.create(
            builder.interactorModule, adsStorage, observeOnScheduler);
    this.getHangingAd =
        InteractorModule_ProvideGetHangingAdFactory.create(
            builder.interactorModule, adRemoteConfig, observeOnScheduler);
    // Takes articleStorage before articleApi, the reverse of loadMoreArticles, because each
    // argument list follows its own factory.
    this.getRelatedArticles =
        InteractorModule_ProvidesGetRelatedArticlesFactory.create(
            builder.interactorModule, articleStorage, articleApi);
    // Assigned just before its two consumers, realmCategoryStorage and categoryInteractor.
    this.publishingConfig =
        FlavourModule_ProvidePublishingConfigFactory.create(
            builder.flavourModule);
    // Not the same binding as categoryStorage: this one comes from provideCategoryStorage with
    // publishingConfig, the other from providesCategoryStorage with the database.
    this.realmCategoryStorage =
        AdapterModule_ProvideCategoryStorageFactory.create(
            builder.adapterModule, publishingConfig);
    this.categoryApi = AdapterModule_ProvideCategoryAPIFactory.create(
        builder.adapterModule, publishingService);
    // Takes publishingConfig, realmCategoryStorage and categoryApi, and does not touch the
    // database-backed categoryStorage.
    this.categoryInteractor =
        InteractorModule_ProvideCategoryInteractorFactory.create(
            builder.interactorModule, publishingConfig, realmCategoryStorage,
            categoryApi);
    // Takes the same context, appsFlyerLib and trackingEnabled providers as appsFlyerTracker, in
    // the same order, through a different factory. It must precede searchTracker.
    this.appsFlyerProvider =
        AdapterModule_ProvidesAppsFlyerProviderFactory.create(
            builder.adapterModule, context, appsFlyerLib, trackingEnabled);
    this.searchTracker =
        InteractorModule_ProvidesSearchTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider,
            appsFlyerProvider);
    this.loginTracker =
        InteractorModule_ProvidesLoginTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider,
            appsFlyerProvider);
    // Takes appsFlyerProvider before gtmProvider, the reverse of loginTracker, because each list
    // follows its own factory's parameters.
    this.settingsTracker =
        InteractorModule_ProvidesSettingsTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, appsFlyerProvider,
            gtmProvider);
    // menuTracker and commentTracker take only the GA provider.
    this.menuTracker =
        InteractorModule_ProvidesMenuTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider);
    // The only tracker that combines the AppsFlyer and plenty providers.
    this.shareArticleTracker =
        InteractorModule_ProvidesShareArticleTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, appsFlyerProvider,
            plentyProvider);
    this.commentTracker =
        InteractorModule_ProvidesCommentTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider);
    this.changePasswordTracker =
        InteractorModule_ProvidesChangePasswordTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.profileTracker =
        InteractorModule_ProvidesProfileTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    // Same GA, GTM and plenty trio as articleTracker.
    this.pushNotificationTracker =
        InteractorModule_ProvidesPushNotificationTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider,
            plentyProvider);
    // From here on, the trackers take the GA and GTM pair, except adTracker.
    this.liveStreamingTracker =
        InteractorModule_ProvidesLiveStreamingTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.historyTracker =
        InteractorModule_ProvidesHistoryTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.smartTopicTracker =
        InteractorModule_ProvidesSmartTopicTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.trendingTagTracker =
        InteractorModule_ProvidesTrendingTagTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.exploreTracker =
        InteractorModule_ProvidesExploreTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    // The only tracker built from plentyProvider alone.
    this.adTracker =
        InteractorModule_ProvidesAdTrackerFactory.create(
            builder.interactorModule, plentyProvider);
    this.interstitialAdTracker =
        InteractorModule_ProvidesInterstitialAdTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.promotedContentTracker =
        InteractorModule_ProvidePromotedContentTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
    this.hangingAdTracker =
        InteractorModule_ProvideHangingAdTrackerFactory.create(
            builder.interactorModule, googleAnalyticsProvider, gtmProvider);
  }

  /**
   * Returns whatever the wired provider yields at call time. No provider here is wrapped in a
   * caching provider, so whether repeated calls return the same object is up to its factory and
   * module.
   */
  @Override
  public AppsFlyerTracker appsFlyerTracker() {
    return appsFlyerTracker.get();
  }

  @Override
  public ArticleVideoTracking articleVideoTracking() {
    return articleVideoTracking.get();
  }

  @Override
  public LiveStreamTracking liveStreamTracking() {
    return liveStreamTracking.get();
  }

  @Override
  public ArticleTracker articleTracker() {
    return articleTracker.get();
  }

  @Override
  public BreakingNewsTracking breakingNewsTracking() {
    return breakingNewsTracking.get();
  }

  /**
   * Resolved through SearchArticles_Factory, which also runs the noOp members injector it was
   * given.
   */
  @Override
  public SearchArticles searchArticles() {
    return searchArticles.get();
  }

  @Override
  public GetRecentSearch getRecentSearch() {
    return getRecentSearch.get();
  }

  @Override
  public SaveSiteMap saveSiteMap() {
    return saveSiteMap.get();
  }

  @Override
  public GetTrendingTag getTrendingTag() {
    return getTrendingTag.get();
  }

  @Override
  public SaveRecentSearch saveRecentSearch() {
    return saveRecentSearch.get();
  }

  @Override
  public RemoveRecentSearch removeRecentSearch() {
    return removeRecentSearch.get();
  }

  @Override
  public GetComment getComment() {
    return getComment.get();
  }

  @Override
  public SaveHistoryArticle saveHistoryArticle() {
    return saveHistoryArticle.get();
  }

  /**
   * Calls get() on historyStorage and then on the scheduler, in Java's left-to-right argument
   * order, and constructs with new. Each call therefore returns a distinct HasArticleBeenRead,
   * even when the storage behind it is shared.
   */
  @Override
  public HasArticleBeenRead hasArticleBeenRead() {
    return new HasArticleBeenRead(historyStorage.get(), observeOnScheduler.get());
  }

  @Override
  public GetArticleHistories getArticleHistories() {
    return getArticleHistories.get();
  }

  /**
   * Same direct construction as hasArticleBeenRead, from the same two providers, so each call
   * yields a new DeleteHistoryArticle.
   */
  @Override
  public DeleteHistoryArticle deleteHistoryArticle() {
    return new DeleteHistoryArticle(historyStorage.get(), observeOnScheduler.get());
  }

  /**
   * Built directly from historyStorage and the scheduler, giving a new ClearAllArticleHistory per
   * call.
   */
  @Override
  public ClearAllArticleHistory clearAllArticleHistory() {
    return new ClearAllArticleHistory(historyStorage.get(), observeOnScheduler.get());
  }

  /**
   * Built directly from settingsStorage and the scheduler. If either get() throws, the exception
   * leaves this method before any object is made.
   */
  @Override
  public ShouldReceiveNotification shouldReceiveNotification() {
    return new ShouldReceiveNotification(settingsStorage.get(), observeOnScheduler.get());
  }

  @Override
  public LoginFacebook loginFacebook() {
    return loginFacebook.get();
  }

  @Override
  public LoginGoogle loginGoogle() {
    return loginGoogle.get();
  }

  @Override
  public GetReadAds getReadAds() {
    return getReadAds.get();
  }

  @Override
  public GetMultiPageAdsUnit getMultiPageAdsUnit() {
    return getMultiPageAdsUnit.get();
  }

  /**
   * Built directly from adsStorage alone, matching the single dependency that getListAds is wired
   * with in initialize.
   */
  @Override
  public GetListAds getListAds() {
    return new GetListAds(adsStorage.get());
  }

  @Override
  public UpdateAds updateAds() {
    return updateAds.get();
  }

  /**
   * Built directly from videoApi and the scheduler. The videoApi get() goes through vidioService
   * and vidioInterceptor, not publishingService.
   */
  @Override
  public GetVidioById getVidioById() {
    return new GetVidioById(videoApi.get(), observeOnScheduler.get());
  }

  /**
   * Same two providers as getVidioById, so both by-id lookups reach the same videoApi binding.
   */
  @Override
  public GetLiveStreamingById getLiveStreamingById() {
    return new GetLiveStreamingById(videoApi.get(), observeOnScheduler.get());
  }

  /**
   * Backed by articleStorage and the database-backed categoryStorage.
   */
  @Override
  public GetStoredTopStories getStoredTopStories() {
    return getStoredTopStories.get();
  }

  @Override
  public GetStoredPromotedContent getStoredPromotedContent() {
    return getStoredPromotedContent.get();
  }

  @Override
  public GetCategory getCategory() {
    return getCategory.get();
  }

  @Override
  public FetchAndStoreTopStories fetchAndStoreTopStories() {
    return fetchAndStoreTopStories.get();
  }

  @Override
  public LoadMoreArticles loadMoreArticles() {
    return loadMoreArticles.get();
  }

  @Override
  public GetVersionUpdateInfo getVersionUpdateInfo() {
    return getVersionUpdateInfo.get();
  }

  @Override
  public GetVideoHLSUrl getVideoHlsUrl() {
    return getVideoHlsUrl.get();
  }

  @Override
  public IsUserLoggedIn isUserLoggedIn() {
    return isUserLoggedIn.get();
  }

  /**
   * Built directly from userStorage and the scheduler, so each call gets a new GetUserProfile over
   * the same storage binding.
   */
  @Override
  public GetUserProfile getUserProfile() {
    return new GetUserProfile(userStorage.get(), observeOnScheduler.get());
  }

  @Override
  public SaveUserProfile saveUserProfile() {
    return saveUserProfile.get();
  }

  @Override
  public FetchUserProfileFromApi fetchUserProfileFromApi() {
    return fetchUserProfileFromApi.get();
  }

  @Override
  public SubmitProfileChange submitProfileChange() {
    return submitProfileChange.get();
  }

  /**
   * Calls get() on four providers in argument order. The first, pushNotificationApi, pulls through
   * publishingService, okClient and requestInterceptor. A failure in any of these calls propagates
   * before the constructor runs.
   */
  @Override
  public RegisterForPushNotification registerForPushNotification() {
    return new RegisterForPushNotification(pushNotificationApi.get(), pushNotificationStorage.get(),
        applicationInfo.get(), observeOnScheduler.get());
  }

  @Override
  public RetryRegisterPushNotification retryRegisterPushNotification() {
    return retryRegisterPushNotification.get();
  }

  @Override
  public ShouldShowInterstitialAd shouldShowInterstitialAd() {
    return shouldShowInterstitialAd.get();
  }

  @Override
  public SetLastOpenInterstitialAd setLastOpenInterstitialAd() {
    return setLastOpenInterstitialAd.get();
  }

  @Override
  public GetInterstitialAd getInterstitialAd() {
    return getInterstitialAd.get();
  }

  @Override
  public GetLiveStreams getLiveStreams() {
    return getLiveStreams.get();
  }

  @Override
  public IsVidioInstalled isVidioInstalled() {
    return isVidioInstalled.get();
  }

  @Override
  public DelayedAction delayedAction() {
    return delayedAction.get();
  }

  @Override
  public GetRelatedArticles getRelatedArticles() {
    return getRelatedArticles.get();
  }

  /**
   * Backed by publishingConfig, realmCategoryStorage and categoryApi.
   */
  @Override
  public CategoryInteractor categoryInteractor() {
    return categoryInteractor.get();
  }

  /**
   * Backed by the GA, GTM and AppsFlyer providers.
   */
  @Override
  public SearchTracker searchTracker() {
    return searchTracker.get();
  }

  @Override
  public LoginTracker loginTracker() {
    return loginTracker.get();
  }

  @Override
  public SettingsTracker settingsTracker() {
    return settingsTracker.get();
  }

  @Override
  public MenuTracker menuTracker() {
    return menuTracker.get();
  }

  @Override
  public ShareArticleTracker shareArticleTracker() {
    return shareArticleTracker.get();
  }

  @Override
  public CommentTracker commentTracker() {
    return commentTracker.get();
  }

  @Override
  public ChangePasswordTracker changePasswordTracker() {
    return changePasswordTracker.get();
  }

  @Override
  public ProfileTracker profileTracker() {
    return profileTracker.get();
  }

  @Override
  public PushNotificationTracker pushNotificationTracker() {
    return pushNotificationTracker.get();
  }

  @Override
  public LiveStreamingTracker liveStreamingTracker() {
    return liveStreamingTracker.get();
  }

  @Override
  public HistoryTracker historyTracker() {
    return historyTracker.get();
  }

  @Override
  public SmartTopicTracker smartTopicTracker() {
    return smartTopicTracker.get();
  }

  @Override
  public TrendingTagTracker trendingTagTracker() {
    return trendingTagTracker.get();
  }

  @Override
  public ExploreTracker exploreTracker() {
    return exploreTracker.get();
  }

  /**
   * Backed by plentyProvider alone, unlike the other named trackers.
   */
  @Override
  public AdTracker adTracker() {
    return adTracker.get();
  }

  @Override
  public InterstitialAdTracker interstitialAdTracker() {
    return interstitialAdTracker.get();
  }

  /**
   * Backed by the GA and GTM providers, like the interstitial-ad tracker above.
   */
  @Override
  public PromotedContentTracker promotedContentTracker() {
    return promotedContentTracker.get();
  }
}
