package com.talnora.liputan6.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalsafen.social.KmkSocial;
import com.talnora.liputan6.android.controllers.ArticleViewContainerController;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.injection.component.InteractorComponent;
import com.talnora.liputan6.android.util.PushCache;
import com.talnora.liputan6.android.v3.factory.AndroidComponentFactory;
import com.talnora.liputan6.android.v3.factory.DaggerAndroidComponentFactory;
import com.talnora.liputan6.android.v3.factory.DaggerManagerFactory;
import com.talnora.liputan6.android.v3.factory.DaggerNavigatorFactory;
import com.talnora.liputan6.android.v3.factory.ManagerFactory;
import com.talnora.liputan6.android.v3.factory.NavigatorFactory;
import com.talnora.liputan6.android.v3.interactor.manager.CategoryManager;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;
import com.talnora.liputan6.android.v3.navigator.Navigator;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application. Keeps the process-wide instance and builds each component once.
 */
public class PublishingApp extends Application {

    /**
     * The version code the stored articles, videos and categories were written under.
     */
    private static final String KEY_STORAGE_VERSION_CODE = "storage.version_code";

    private static PublishingApp instance;

    private InteractorComponent interactorComponent;
    private ManagerFactory managerFactory;
    private NavigatorFactory navigatorFactory;
    private AndroidComponentFactory wrapperFactory;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // Initialises Fresco before any image view loads.
        KmkSocial.INSTANCE.initialize(this);

        // The same component the extension hands out (tests may override it there).
        interactorComponent = ApplicationExtensionsKt.getInteractorComponent();
        managerFactory = DaggerManagerFactory.create();
        navigatorFactory = DaggerNavigatorFactory.create();
        wrapperFactory = DaggerAndroidComponentFactory.create();
        appComponent = new AppComponent();
    }

    public static PublishingApp getInstance() {
        return instance;
    }

    public static PublishingApp instance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public InteractorComponent getInteractorComponent() {
        return interactorComponent;
    }

    public ManagerFactory getManagerFactory() {
        return managerFactory;
    }

    /**
     * The notification manager, preferences and notification ids come from the manager factory.
     */
    public ManagerFactory getAndroidFactory() {
        return managerFactory;
    }

    public NavigatorFactory getNavigatorFactory() {
        return navigatorFactory;
    }

    public AndroidComponentFactory getWrapperFactory() {
        return wrapperFactory;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent appComponent() {
        return appComponent;
    }

    /**
     * True after an install or an update of the app until clearStorageResetFlag: the stored
     * articles, videos and categories were written by another version.
     */
    public boolean needsStorageReset() {
        return preferences().getInt(KEY_STORAGE_VERSION_CODE, -1) != AndroidUtils.getVersionCode(this);
    }

    public void clearStorageResetFlag() {
        preferences().edit().putInt(KEY_STORAGE_VERSION_CODE, AndroidUtils.getVersionCode(this)).apply();
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * What screens ask of the app component, each handed on to the factory that builds it.
     */
    public final class AppComponent {
        public VideoManager getTagRepository() {
            return managerFactory.getVideoManager();
        }

        public ArticleViewContainerController getArticleViewContainerController() {
            return managerFactory.getArticleViewContainerController();
        }

        public CategoryManager categoryManager() {
            return managerFactory.getCategoryManager();
        }

        public Navigator navigator() {
            return navigatorFactory.newNavigator();
        }

        public PushCache pushNotificationStorage() {
            return managerFactory.getPushCache();
        }
    }
}
