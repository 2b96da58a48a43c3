/*
 * Wires the app's adapter layer for Dagger: each provider takes platform or library objects from
 * the included modules and wraps them in a concrete implementation bound to its interface. Network
 * adapters sit on PublishingService or VidioService, and storages sit on SharedPreferences, the
 * SQLite database or Firebase. Tracking providers also need UserStorage, which is built here, and
 * a Boolean named trackingEnabled. No provider carries a scope annotation, so Dagger calls it
 * again for every injection site and each consumer gets a new wrapper. The wrapped objects keep
 * whatever lifetime their own modules give them.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.Tracker
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnora.liputan6.android.PublishingConfig
import com.talnora.liputan6.android.adapter.api.AdsAPI
import com.talnora.liputan6.android.adapter.api.AdsAPIImpl
import com.talnora.liputan6.android.adapter.api.ArticleAPI
import com.talnora.liputan6.android.adapter.api.ArticleAPIImpl
import com.talnora.liputan6.android.adapter.api.CategoryAPI
import com.talnora.liputan6.android.adapter.api.CategoryAPIImpl
import com.talnora.liputan6.android.adapter.api.CommentAPI
import com.talnora.liputan6.android.adapter.api.CommentAPIImpl
import com.talnora.liputan6.android.adapter.api.FacebookLoginAPI
import com.talnora.liputan6.android.adapter.api.FacebookLoginAPIImpl
import com.talnora.liputan6.android.adapter.api.GoogleLoginAPI
import com.talnora.liputan6.android.adapter.api.GoogleLoginAPIImpl
import com.talnora.liputan6.android.adapter.api.LiveStreamAPI
import com.talnora.liputan6.android.adapter.api.LiveStreamAPIImpl
import com.talnora.liputan6.android.adapter.api.ProfileAPI
import com.talnora.liputan6.android.adapter.api.ProfileAPIImpl
import com.talnora.liputan6.android.adapter.api.PushNotificationAPI
import com.talnora.liputan6.android.adapter.api.PushNotificationAPIImpl
import com.talnora.liputan6.android.adapter.api.SearchAPI
import com.talnora.liputan6.android.adapter.api.SearchAPIImpl
import com.talnora.liputan6.android.adapter.api.TrendingTagApi
import com.talnora.liputan6.android.adapter.api.TrendingTagApiImpl
import com.talnora.liputan6.android.adapter.api.VideoAPI
import com.talnora.liputan6.android.adapter.api.VideoAPIImpl
import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.adapter.preference.AdsStorageImpl
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig
import com.talnora.liputan6.android.adapter.remote.FirebaseAdRemoteConfig
import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.adapter.storage.ArticleStorageImpl
import com.talnora.liputan6.android.adapter.storage.CategoryRealmStorageImpl
import com.talnora.liputan6.android.adapter.storage.CategoryStorage
import com.talnora.liputan6.android.adapter.storage.CategoryStorageImpl
import com.talnora.liputan6.android.adapter.storage.HistoryStorage
import com.talnora.liputan6.android.adapter.storage.HistoryStorageImpl
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorageImpl
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorageImpl
import com.talnora.liputan6.android.adapter.storage.RealmCategoryStorage
import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage
import com.talnora.liputan6.android.adapter.storage.RecentSearchStorageImpl
import com.talnora.liputan6.android.adapter.storage.SettingsStorage
import com.talnora.liputan6.android.adapter.storage.SettingsStorageImpl
import com.talnora.liputan6.android.adapter.storage.SiteMapStorage
import com.talnora.liputan6.android.adapter.storage.SiteMapStorageImpl
import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.adapter.storage.UserStorageImpl
import com.talnora.liputan6.android.adapter.storage.VersionStorage
import com.talnora.liputan6.android.adapter.storage.VersionStorageImpl
import com.talnora.liputan6.android.adapter.storage.VideoStorage
import com.talnora.liputan6.android.adapter.storage.VideoStorageImpl
import com.talnora.liputan6.android.adapter.tracker.AppsFlyerTracker
import com.talnora.liputan6.android.adapter.tracker.AppsFlyerTrackerImpl
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTrackerImpl
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker
import com.talnora.liputan6.android.adapter.tracker.PlentyTrackerImpl
import com.talnora.liputan6.android.apis.AhoyService
import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.apis.VidioService
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager
import com.talnora.liputan6.android.entity.realm.DatabaseProvider
import com.talnora.liputan6.android.etc.AhoyUtil
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProviderImpl
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GTMProviderImpl
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProviderImpl
import com.talnora.liputan6.android.tracker.provider.PlentyProvider
import com.talnora.liputan6.android.tracker.provider.PlentyProviderImpl

import dagger.Provides

import javax.inject.Named

/**
 * Dagger resolves every constructor argument below from these modules, such as SharedPreferences
 * from PreferenceModule and SQLiteDatabase from DatabaseModule. Removing one leaves its types
 * unbound and the component fails to compile. AppModule is also pulled in through other modules'
 * own includes, but Dagger installs a module only once however often it is listed.
 */
@dagger.Module(
        includes = arrayOf(
                TrackerModule::class,
                ServiceModule::class,
                PreferenceModule::class,
                DatabaseModule::class,
                AppModule::class,
                FlavourModule::class
        )
)
/**
 * Bindings are keyed by the returned interface types, so injection sites must request the
 * interface. Asking for an Impl class directly is not satisfied by any method here.
 */
class AdapterModule {
    /**
     * The Plenty tracker sends through AhoyManager, which no method in this module constructs, so
     * the graph must bind it for this provider to compile.
     */
    @Provides
    fun providesPlentyTracker(ahoyManager: AhoyManager): PlentyTracker {
        return PlentyTrackerImpl(ahoyManager)
    }

    /**
     * This wrapper takes the Tracker alone. GoogleAnalyticsProviderImpl further down is built from
     * a Tracker too, plus UserStorage and the tracking flag.
     */
    @Provides
    fun providesGoogleAnalyticsTracker(tracker: Tracker): GoogleAnalyticsTracker {
        return GoogleAnalyticsTrackerImpl(tracker)
    }

    /**
     * Needs both the application Context from AppModule and an AppsFlyerLib. The same pair, plus
     * the tracking flag, builds AppsFlyerProviderImpl further down.
     */
    @Provides
    fun provideAppsFlyerTracker(context: Context, appsFlyerLib: AppsFlyerLib): AppsFlyerTracker {
        return AppsFlyerTrackerImpl(context, appsFlyerLib)
    }

    /**
     * From here through CategoryAPI, every API wrapper is built on PublishingService except
     * VideoAPI, which takes VidioService. Moving one endpoint group to another service means
     * changing only that provider's parameter.
     */
    @Provides
    fun providesProfileAPI(service: PublishingService): ProfileAPI {
        return ProfileAPIImpl(service)
    }

    @Provides
    fun providesTrendingTagApi(service: PublishingService): TrendingTagApi {
        return TrendingTagApiImpl(service)
    }

    @Provides
    fun providesVideoApi(vidioService: VidioService): VideoAPI {
        return VideoAPIImpl(vidioService)
    }

    @Provides
    fun providesCommentAPI(service: PublishingService): CommentAPI {
        return CommentAPIImpl(service)
    }

    @Provides
    fun providesAdsAPI(publishingService: PublishingService): AdsAPI {
        return AdsAPIImpl(publishingService)
    }

    @Provides
    fun providesSearchAPI(publishingService: PublishingService): SearchAPI {
        return SearchAPIImpl(publishingService)
    }

    @Provides
    fun providesArticleAPI(publishingService: PublishingService): ArticleAPI {
        return ArticleAPIImpl(publishingService)
    }

    /**
     * Both login APIs are constructed from PublishingService alone, and nothing from the login
     * platforms themselves is passed in here.
     */
    @Provides
    fun providesFacebookLoginAPI(publishingService: PublishingService): FacebookLoginAPI {
        return FacebookLoginAPIImpl(publishingService)
    }

    @Provides
    fun providesGoogleLoginAPI(publishingService: PublishingService): GoogleLoginAPI {
        return GoogleLoginAPIImpl(publishingService)
    }

    @Provides
    fun providesPushNotificationAPI(publishingService: PublishingService): PushNotificationAPI {
        return PushNotificationAPIImpl(publishingService)
    }

    @Provides
    fun provideLiveStreamAPI(publishingService: PublishingService): LiveStreamAPI {
        return LiveStreamAPIImpl(publishingService)
    }

    @Provides
    fun provideCategoryAPI(publishingService: PublishingService): CategoryAPI {
        return CategoryAPIImpl(publishingService)
    }

    /**
     * The preference-backed storages from here to SiteMapStorage all share the one default
     * SharedPreferences file from PreferenceModule. Their keys must not collide with each other or
     * with the token key that AuthModule reads.
     */
    @Provides
    fun providesRecentSearchStorage(preferences: SharedPreferences): RecentSearchStorage {
        return RecentSearchStorageImpl(preferences)
    }

    /**
     * Push storage combines the preferences with FirebaseInstanceId from AppModule, which is the
     * process-wide object returned by getInstance.
     */
    @Provides
    fun providesPushNotificationStorage(preferences: SharedPreferences, firebaseInstanceId: FirebaseInstanceId): PushNotificationStorage {
        return PushNotificationStorageImpl(preferences, firebaseInstanceId)
    }

    @Provides
    fun providesAdsStorage(sharedPreferences: SharedPreferences): AdsStorage {
        return AdsStorageImpl(sharedPreferences)
    }

    @Provides
    fun providesUserStorage(sharedPreferences: SharedPreferences): UserStorage {
        return UserStorageImpl(sharedPreferences)
    }

    @Provides
    fun providesSettingsStorage(sharedPreferences: SharedPreferences): SettingsStorage {
        return SettingsStorageImpl(sharedPreferences)
    }

    @Provides
    fun providesSiteMapStorage(sharedPreferences: SharedPreferences): SiteMapStorage {
        return SiteMapStorageImpl(sharedPreferences)
    }

    /**
     * Video, article, history, category and promoted-content storages all receive the database
     * DatabaseModule obtains through writableDatabase, so each can write as well as read.
     */
    @Provides
    fun providesVideoStorage(sqLiteDatabase: SQLiteDatabase): VideoStorage {
        return VideoStorageImpl(sqLiteDatabase)
    }

    @Provides
    fun providesArticleStorage(sqLiteDatabase: SQLiteDatabase): ArticleStorage {
        return ArticleStorageImpl(sqLiteDatabase)
    }

    @Provides
    fun providesHistoryStorage(sqLiteDatabase: SQLiteDatabase): HistoryStorage {
        return HistoryStorageImpl(sqLiteDatabase)
    }

    /**
     * Category data has two bindings: this SQLite-backed CategoryStorage and the
     * RealmCategoryStorage further down. Their provider names differ by one letter, but Dagger
     * keys bindings by type, so the two never conflict.
     */
    @Provides
    fun providesCategoryStorage(sqLiteDatabase: SQLiteDatabase): CategoryStorage {
        return CategoryStorageImpl(sqLiteDatabase)
    }

    @Provides
    fun providesPromotedContentStorage(sqLiteDatabase: SQLiteDatabase): PromotedContentStorage {
        return PromotedContentStorageImpl(sqLiteDatabase)
    }

    /**
     * Version data draws on both FirebaseRemoteConfig and the preferences. The remote config is
     * the same getInstance object that FirebaseAdRemoteConfig receives at the end of this module.
     */
    @Provides
    fun providesVersionStorage(firebaseRemoteConfig: FirebaseRemoteConfig, sharedPreferences: SharedPreferences): VersionStorage {
        return VersionStorageImpl(firebaseRemoteConfig, sharedPreferences)
    }

    /**
     * DatabaseProvider is the single object handed in here rather than injected, so it cannot be
     * swapped through the graph.
     */
    @Provides
    fun provideCategoryStorage(config: PublishingConfig): RealmCategoryStorage {
        // PublishingConfig comes from FlavourModule, which fixes rootCategoryId at 417 and
        // excludedIds at a single entry, 539. Changing those flavour values changes what this
        // storage is constructed with.
        return CategoryRealmStorageImpl(config, DatabaseProvider)
    }

    @Provides
    fun providesGoogleAnalyticsProvider(tracker: Tracker, userStorage: UserStorage, @Named("trackingEnabled") trackingEnabled: Boolean): GoogleAnalyticsProvider {
        return GoogleAnalyticsProviderImpl(tracker, userStorage, trackingEnabled)
    }

    @Provides
    fun providesGTMProvider(context: Context, userStorage: UserStorage, @Named("trackingEnabled") trackingEnabled: Boolean): GTMProvider {
        return GTMProviderImpl(context, userStorage, trackingEnabled)
    }

    @Provides
    fun providesAppsFlyerProvider(context: Context, appsFlyerLib: AppsFlyerLib, @Named("trackingEnabled") trackingEnabled: Boolean): AppsFlyerProvider {
        return AppsFlyerProviderImpl(context, appsFlyerLib, trackingEnabled)
    }

    @Provides
    fun providesPlentyProvider(context: Context, ahoyService: AhoyService, userStorage: UserStorage, @Named("trackingEnabled") trackingEnabled: Boolean): PlentyProvider {
        // AhoyUtil is constructed directly rather than injected, so every call creates a new one
        // from the Context. AhoyModule builds its own separate AhoyUtil the same way for
        // PlentyDataProvider.
        val ahoyUtil = AhoyUtil(context)
        return PlentyProviderImpl(context, ahoyUtil, ahoyService, userStorage, trackingEnabled)
    }

    /**
     * Ad settings are exposed through the AdRemoteConfig interface, so injection sites depend on
     * that interface rather than on FirebaseRemoteConfig.
     */
    @Provides
    fun provideAdRemoteConfig(remoteConfig: FirebaseRemoteConfig): AdRemoteConfig {
        return FirebaseAdRemoteConfig(remoteConfig)
    }
}
