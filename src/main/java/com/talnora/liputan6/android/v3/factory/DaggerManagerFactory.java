/*
 * Builds the app's dependency graph once per instance and serves it through the ManagerFactory
 * accessors. The constructor turns the builder's modules into forty Provider fields, each created
 * by factory classes over providers assigned before it. Context flows into preferences, the HTTP
 * client and the database, and those flow into the API, storage and preference adapters. Accessors
 * either call new on a manager with values pulled from those providers or return a provider's
 * value. Only the analytics provider is wrapped in DoubleCheck; every other get() goes back to its
 * factory each time.
 */
package com.talnora.liputan6.android.v3.factory;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.talnora.liputan6.android.analytics.GoogleAnalyticsManager;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.VidioService;
import com.talnora.liputan6.android.controllers.ArticleViewContainerController;
import com.talnora.liputan6.android.controllers.SettingsController;
import com.talnora.liputan6.android.controllers.VersionController;
import com.talnora.liputan6.android.database.DatabaseHelper;
import com.talnora.liputan6.android.util.NotificationIdGenerator;
import com.talnora.liputan6.android.util.PushCache;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CategoryApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CommentApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.LoginApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.ProfileApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.RegisterApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.vidio.VideoApiAdapter;
import com.talnora.liputan6.android.v3.adapter.db.CategoryDbAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.ClipStorageAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.VideoStorageAdapter;
import com.talnora.liputan6.android.v3.converter.response.AuthenticationConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.AvatarConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.CategoryConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.ClipConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.CommentConverter;
import com.talnora.liputan6.android.v3.converter.response.CommentConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.CoverConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.ProfileConverter;
import com.talnora.liputan6.android.v3.converter.response.ProfileConverter_Factory;
import com.talnora.liputan6.android.v3.converter.response.VideoConverter;
import com.talnora.liputan6.android.v3.converter.response.VideoConverter_Factory;
import com.talnora.liputan6.android.v3.converter.storage.VidioVideoConverter_Factory;
import com.talnora.liputan6.android.v3.interactor.manager.CategoryManager;
import com.talnora.liputan6.android.v3.interactor.manager.CategoryManager_Factory;
import com.talnora.liputan6.android.v3.interactor.manager.CommentManager;
import com.talnora.liputan6.android.v3.interactor.manager.CommentManager_Factory;
import com.talnora.liputan6.android.v3.interactor.manager.LoginManager;
import com.talnora.liputan6.android.v3.interactor.manager.LoginManager_Factory;
import com.talnora.liputan6.android.v3.interactor.manager.ProfileManager;
import com.talnora.liputan6.android.v3.interactor.manager.ProfileManager_Factory;
import com.talnora.liputan6.android.v3.interactor.manager.RegisterManager;
import com.talnora.liputan6.android.v3.interactor.manager.RegisterManager_Factory;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager_Factory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideCategoryApiAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideCategoryDbAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideClipStorageAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideCommentApiAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideLoginApiAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvidePreferenceAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideProfileApiAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideRegisterApiAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideVidioApiAdapterFactory;
import com.talnora.liputan6.android.v3.module.AdapterModule_ProvideVidioStorageAdapterFactory;
import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideContextFactory;
import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideFirebaseRemoteConfigFactory;
import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideNotificationManagerFactory;
import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideVersionCodeFactory;
import com.talnora.liputan6.android.v3.module.ControllerModule_ProvideArticleViewContainerControllerFactory;
import com.talnora.liputan6.android.v3.module.ControllerModule_ProvideSettingsControllerFactory;
import com.talnora.liputan6.android.v3.module.ControllerModule_ProvideVersionControllerFactory;
import com.talnora.liputan6.android.v3.module.OkClientModule_ProvideOkClientFactory;
import com.talnora.liputan6.android.v3.module.PlentyModule_ProvideAnalisisIODataProviderFactory;
import com.talnora.liputan6.android.v3.module.PreferenceModule_ProvideSharedPreferencesFactory;
import com.talnora.liputan6.android.v3.module.PreferenceModule_ProvideUserTokenFactory;
import com.talnora.liputan6.android.v3.module.SchedulerModule_ProvideObserveOnSchedulerFactory;
import com.talnora.liputan6.android.v3.module.ServiceModule_ProvidePublishingServiceFactory;
import com.talnora.liputan6.android.v3.module.ServiceModule_ProvideVidioServiceFactory;
import com.talnora.liputan6.android.v3.module.ServiceModule_ProvideVidioServiceWithAuthFactory;
import com.talnora.liputan6.android.v3.module.StorageModule_ProvidesDatabaseHelperFactory;
import com.talnora.liputan6.android.v3.module.StorageModule_ProvidesSQLiteDatabaseFactory;
import com.talnora.liputan6.android.v3.module.TrackingModule_ProvideGoogleAnalyticsManagerFactory;
import com.talnora.liputan6.android.v3.module.UtilModule_ProvidesNotificationIdGeneratorFactory;
import com.talnora.liputan6.android.v3.module.UtilModule_ProvidesPushCacheFactory;
import com.talnora.liputan6.android.v3.module.ViewFactoryModule_ProvidesIViewFactoryFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit.client.OkClient;

import rx.Scheduler;

public final class DaggerManagerFactory implements ManagerFactory {
    /**
     * Many chains below start from this Context provider, taken from the AndroidModule.
     */
    private Provider<Context> context;
    private Provider<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> analisisDataProvider;
    private Provider<OkClient> okClientProvider;
    private Provider<Integer> versionCodeProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Central to many chains: the register, login, comment and profile managers all take this
     * adapter, and the user token provider is built over it.
     */
    private Provider<PreferenceAdapter> preferenceAdapterProvider;
    private Provider<String> userTokenProvider;
    private Provider<PublishingService> publishingServiceProvider;
    private Provider<RegisterApiAdapter> registerApiAdapterProvider;
    private Provider<Scheduler> observeOnSchedulerProvider;
    private Provider<RegisterManager> registerManagerProvider;
    private Provider<LoginApiAdapter> loginApiAdapterProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<VidioService> vidioServiceProvider;
    private Provider<VidioService> vidioServiceWithAuthProvider;
    private Provider<VideoConverter> videoConverterProvider;
    private Provider<VideoApiAdapter> vidioApiAdapterProvider;
    private Provider<DatabaseHelper> databaseHelperProvider;
    private Provider<SQLiteDatabase> sqLiteDatabaseProvider;
    private Provider<VideoStorageAdapter> vidioStorageAdapterProvider;
    private Provider<ClipStorageAdapter> clipStorageAdapterProvider;
    private Provider<VideoManager> videoManagerProvider;
    private Provider<ProfileConverter> profileConverterProvider;
    private Provider<CommentConverter> commentConverterProvider;
    private Provider<CommentApiAdapter> commentApiAdapterProvider;
    private Provider<CommentManager> commentManagerProvider;
    private Provider<ProfileApiAdapter> profileApiAdapterProvider;
    private Provider<ProfileManager> profileManagerProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<CategoryDbAdapter> categoryDbAdapterProvider;
    private Provider<CategoryApiAdapter> categoryApiAdapterProvider;
    private Provider<CategoryManager> categoryManagerProvider;
    private Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;
    private Provider<IViewFactory> viewFactoryProvider;
    private Provider<SettingsController> settingsControllerProvider;
    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private Provider<VersionController> versionControllerProvider;
    private Provider<ArticleViewContainerController> articleViewContainerControllerProvider;
    private Provider<NotificationIdGenerator> notificationIdGeneratorProvider;
    private Provider<PushCache> pushCacheProvider;

    /**
     * Entry point for the builder; the byte is ignored and only distinguishes this package-visible
     * constructor from the private one.
     */
    DaggerManagerFactory(DaggerManagerFactory$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Assignment order is a rule: each create() call receives the current field values, so a
     * provider passed before its own assignment would be captured as null for good. For example,
     * publishingServiceProvider needs okClientProvider, versionCodeProvider and userTokenProvider,
     * and userTokenProvider in turn needs preferenceAdapterProvider and sharedPreferencesProvider,
     * all set earlier.
     */
    private DaggerManagerFactory(DaggerManagerFactory$Builder builder) {
        // Only evaluated when Java assertions are enabled; otherwise a null builder fails on the
        // first field read below.
        assert builder != null;
        this.context = AndroidModule_ProvideContextFactory.create(builder.androidModule);
        this.analisisDataProvider = PlentyModule_ProvideAnalisisIODataProviderFactory.create(builder.plentyModule, this.context);
        // The HTTP client is wired to both the Context and the analytics data provider assigned
        // just above, so those two must exist first.
        this.okClientProvider = OkClientModule_ProvideOkClientFactory.create(builder.okClientModule, this.context, this.analisisDataProvider);
        this.versionCodeProvider = AndroidModule_ProvideVersionCodeFactory.create(builder.androidModule, this.context);
        this.sharedPreferencesProvider = PreferenceModule_ProvideSharedPreferencesFactory.create(builder.preferenceModule, this.context);
        this.preferenceAdapterProvider = AdapterModule_ProvidePreferenceAdapterFactory.create(builder.adapterModule, this.sharedPreferencesProvider);
        // The user token is sourced from the preference adapter, which sits on shared preferences;
        // the publishing service below is wired to this token together with the HTTP client and
        // the version code.
        this.userTokenProvider = PreferenceModule_ProvideUserTokenFactory.create(builder.preferenceModule, this.preferenceAdapterProvider);
        // Shared backbone: the register, login, comment, profile and category API adapters are all
        // built over this one provider.
        this.publishingServiceProvider = ServiceModule_ProvidePublishingServiceFactory.create(builder.serviceModule, this.okClientProvider, this.versionCodeProvider, this.userTokenProvider);
        this.registerApiAdapterProvider = AdapterModule_ProvideRegisterApiAdapterFactory.create(builder.adapterModule, this.publishingServiceProvider);
        // One scheduler provider feeds every manager, both in the manager factories and in the
        // new-based accessors.
        this.observeOnSchedulerProvider = SchedulerModule_ProvideObserveOnSchedulerFactory.create(builder.schedulerModule);
        this.registerManagerProvider = RegisterManager_Factory.create(this.registerApiAdapterProvider, this.preferenceAdapterProvider, this.observeOnSchedulerProvider);
        this.loginApiAdapterProvider = AdapterModule_ProvideLoginApiAdapterFactory.create(builder.adapterModule, this.publishingServiceProvider);
        this.loginManagerProvider = LoginManager_Factory.create(this.loginApiAdapterProvider, this.preferenceAdapterProvider, this.observeOnSchedulerProvider);
        // Both video service providers take only the service module, unlike the publishing
        // service, so no client, version code or token is passed in from this graph.
        this.vidioServiceProvider = ServiceModule_ProvideVidioServiceFactory.create(builder.serviceModule);
        this.vidioServiceWithAuthProvider = ServiceModule_ProvideVidioServiceWithAuthFactory.create(builder.serviceModule);
        // VideoConverter is built over the response-side ClipConverter factory, not the storage
        // ClipConverter defined alongside VidioVideoConverter.
        this.videoConverterProvider = VideoConverter_Factory.create(ClipConverter_Factory.create());
        // The API adapter also gets its own response-side ClipConverter factory besides the one
        // inside VideoConverter.
        this.vidioApiAdapterProvider = AdapterModule_ProvideVidioApiAdapterFactory.create(builder.adapterModule, this.vidioServiceProvider, this.vidioServiceWithAuthProvider, this.videoConverterProvider, ClipConverter_Factory.create());
        this.databaseHelperProvider = StorageModule_ProvidesDatabaseHelperFactory.create(builder.storageModule, this.context);
        // The SQLiteDatabase provider stands on the DatabaseHelper provider, so both storage
        // adapters below reach the same helper chain from Context.
        this.sqLiteDatabaseProvider = StorageModule_ProvidesSQLiteDatabaseFactory.create(builder.storageModule, this.databaseHelperProvider);
        this.vidioStorageAdapterProvider = AdapterModule_ProvideVidioStorageAdapterFactory.create(builder.adapterModule, this.sqLiteDatabaseProvider, VidioVideoConverter_Factory.create());
        // Fully qualified because the response ClipConverter_Factory is imported under the same
        // simple name; this storage one turns a Clip into ContentValues rows for the clip storage
        // adapter.
        this.clipStorageAdapterProvider = AdapterModule_ProvideClipStorageAdapterFactory.create(builder.adapterModule, this.sqLiteDatabaseProvider,
                com.talnora.liputan6.android.v3.converter.storage.ClipConverter_Factory.create());
        // VideoManager combines the API adapter with both storage adapters and the scheduler,
        // making it the only manager built over the SQLite chain.
        this.videoManagerProvider = VideoManager_Factory.create(this.vidioApiAdapterProvider, this.vidioStorageAdapterProvider, this.clipStorageAdapterProvider, this.observeOnSchedulerProvider);
        // ProfileConverter is built from the avatar and cover converters, and CommentConverter
        // reuses that same profile converter provider, so changes to profile conversion also reach
        // comments.
        this.profileConverterProvider = ProfileConverter_Factory.create(AvatarConverter_Factory.create(), CoverConverter_Factory.create());
        this.commentConverterProvider = CommentConverter_Factory.create(this.profileConverterProvider);
        this.commentApiAdapterProvider = AdapterModule_ProvideCommentApiAdapterFactory.create(builder.adapterModule, this.publishingServiceProvider, this.commentConverterProvider);
        this.commentManagerProvider = CommentManager_Factory.create(this.commentApiAdapterProvider, this.preferenceAdapterProvider, this.observeOnSchedulerProvider);
        // The profile API adapter also takes an AuthenticationConverter, unlike the comment
        // adapter that shares the profile converter.
        this.profileApiAdapterProvider = AdapterModule_ProvideProfileApiAdapterFactory.create(builder.adapterModule, this.publishingServiceProvider, this.profileConverterProvider, AuthenticationConverter_Factory.create());
        this.profileManagerProvider = ProfileManager_Factory.create(this.profileApiAdapterProvider, this.preferenceAdapterProvider, this.observeOnSchedulerProvider);
        this.notificationManagerProvider = AndroidModule_ProvideNotificationManagerFactory.create(builder.androidModule, this.context);
        // Category data has two sources: a db adapter over Context and an API adapter over the
        // publishing service, each handed its own CategoryConverter factory, and CategoryManager
        // takes both.
        this.categoryDbAdapterProvider = AdapterModule_ProvideCategoryDbAdapterFactory.create(builder.adapterModule, this.context, CategoryConverter_Factory.create());
        this.categoryApiAdapterProvider = AdapterModule_ProvideCategoryApiAdapterFactory.create(builder.adapterModule, this.publishingServiceProvider, CategoryConverter_Factory.create());
        this.categoryManagerProvider = CategoryManager_Factory.create(this.categoryDbAdapterProvider, this.categoryApiAdapterProvider, this.observeOnSchedulerProvider);
        // Only this provider is wrapped in DoubleCheck, which keeps the first
        // GoogleAnalyticsManager it creates and returns it on every later get(); the others call
        // their factory each time.
        this.googleAnalyticsManagerProvider = DoubleCheck.provider(TrackingModule_ProvideGoogleAnalyticsManagerFactory.create(builder.trackingModule));
        this.viewFactoryProvider = ViewFactoryModule_ProvidesIViewFactoryFactory.create(builder.viewFactoryModule);
        this.settingsControllerProvider = ControllerModule_ProvideSettingsControllerFactory.create(builder.controllerModule, this.context);
        this.firebaseRemoteConfigProvider = AndroidModule_ProvideFirebaseRemoteConfigFactory.create(builder.androidModule);
        // VersionController draws on Context, remote config, shared preferences and the version
        // code. It shares the version-code provider with the publishing service and the
        // preferences provider with the preference adapter and push cache.
        this.versionControllerProvider = ControllerModule_ProvideVersionControllerFactory.create(builder.controllerModule, this.context, this.firebaseRemoteConfigProvider, this.sharedPreferencesProvider, this.versionCodeProvider);
        this.articleViewContainerControllerProvider = ControllerModule_ProvideArticleViewContainerControllerFactory.create(builder.controllerModule, this.context);
        this.notificationIdGeneratorProvider = UtilModule_ProvidesNotificationIdGeneratorFactory.create(builder.utilModule);
        // PushCache is wired to the shared preferences provider; the notification ID generator
        // before it needs only the util module.
        this.pushCacheProvider = UtilModule_ProvidesPushCacheFactory.create(builder.utilModule, this.sharedPreferencesProvider);
    }

    /**
     * Starts from an empty builder, so every module is the default created in
     * DaggerManagerFactory$Builder.build().
     */
    public static ManagerFactory create() {
        return new DaggerManagerFactory$Builder((byte) 0).build();
    }

    // Managers are built fresh on every call from their dependency providers.
    @Override
    public final RegisterManager getRegisterManager() {
        // Arguments follow RegisterManager's order of API adapter, preference adapter and
        // scheduler, the same order used when wiring RegisterManager_Factory in the constructor.
        return new RegisterManager(this.registerApiAdapterProvider.get(), this.preferenceAdapterProvider.get(), this.observeOnSchedulerProvider.get());
    }

    @Override
    public final LoginManager getLoginManager() {
        // Built like the register manager but over the login API adapter; the preference adapter
        // is fetched again here, so whether it is the object other managers hold rests on its
        // module.
        return new LoginManager(this.loginApiAdapterProvider.get(), this.preferenceAdapterProvider.get(), this.observeOnSchedulerProvider.get());
    }

    @Override
    public final VideoManager getVideoManager() {
        // Takes the API adapter, then the video and clip storage adapters, then the scheduler; a
        // change to VideoManager's constructor must be mirrored here, in getVideoManagerAlt and in
        // the VideoManager_Factory wiring.
        return new VideoManager(this.vidioApiAdapterProvider.get(), this.vidioStorageAdapterProvider.get(), this.clipStorageAdapterProvider.get(), this.observeOnSchedulerProvider.get());
    }

    @Override
    public final CommentManager getCommentManager() {
        // Comment manager over the comment API adapter, whose converter chain runs through the
        // shared profile converter provider.
        return new CommentManager(this.commentApiAdapterProvider.get(), this.preferenceAdapterProvider.get(), this.observeOnSchedulerProvider.get());
    }

    @Override
    public final NotificationManager getNotificationManager() {
        // Not a manager built here: returns whatever the AndroidModule notification manager
        // factory yields from Context, with no caching in this class.
        return this.notificationManagerProvider.get();
    }

    @Override
    public final CategoryManager getCategoryManager() {
        // Takes the db adapter before the API adapter; both come from the same providers that were
        // passed to CategoryManager_Factory.
        return new CategoryManager(this.categoryDbAdapterProvider.get(), this.categoryApiAdapterProvider.get(), this.observeOnSchedulerProvider.get());
    }

    @Override
    public final VideoManager getVideoManagerAlt() {
        // Same construction as getVideoManager, so the two accessors return distinct but
        // identically wired VideoManager objects.
        return new VideoManager(this.vidioApiAdapterProvider.get(), this.vidioStorageAdapterProvider.get(), this.clipStorageAdapterProvider.get(), this.observeOnSchedulerProvider.get());
    }

    @Override
    public final GoogleAnalyticsManager getGoogleAnalyticsManager() {
        // Returns the DoubleCheck-held instance, so repeated calls give the same
        // GoogleAnalyticsManager.
        return this.googleAnalyticsManagerProvider.get();
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        // Same provider that feeds the preference adapter, the version controller and the push
        // cache.
        return this.sharedPreferencesProvider.get();
    }

    @Override
    public final IViewFactory getViewFactory() {
        // Comes from its module alone, with no other providers involved.
        return this.viewFactoryProvider.get();
    }

    @Override
    public final SettingsController getSettingsController() {
        // The settings controller needs only Context from the graph.
        return this.settingsControllerProvider.get();
    }

    @Override
    public final ArticleViewContainerController getArticleViewContainerController() {
        // Like the settings controller, built from the controller module and Context only.
        return this.articleViewContainerControllerProvider.get();
    }

    @Override
    public final NotificationIdGenerator getNotificationIdGenerator() {
        // Comes from the util module with no graph inputs.
        return this.notificationIdGeneratorProvider.get();
    }

    @Override
    public final PushCache getPushCache() {
        // Built over shared preferences, so it depends on the same Context chain as the preference
        // adapter.
        return this.pushCacheProvider.get();
    }
}
