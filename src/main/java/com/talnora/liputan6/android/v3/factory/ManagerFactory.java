/*
 * Declares a singleton-scoped Dagger component that hands out app-wide objects: analytics,
 * preferences, the dialog factory, controllers, notification helpers and interactor managers.
 * Dagger generates the implementation from the listed modules, resolving each return type against
 * their bindings or against injectable constructors. A return type with no binding fails the
 * build, not the running app.
 */
package com.talnora.liputan6.android.v3.factory;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.talnora.liputan6.android.analytics.GoogleAnalyticsManager;
import com.talnora.liputan6.android.apis.S3Module;
import com.talnora.liputan6.android.controllers.ArticleViewContainerController;
import com.talnora.liputan6.android.controllers.SettingsController;
import com.talnora.liputan6.android.util.NotificationIdGenerator;
import com.talnora.liputan6.android.util.PushCache;
import com.talnora.liputan6.android.v3.interactor.manager.CategoryManager;
import com.talnora.liputan6.android.v3.interactor.manager.CommentManager;
import com.talnora.liputan6.android.v3.interactor.manager.LoginManager;
import com.talnora.liputan6.android.v3.interactor.manager.RegisterManager;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;
import com.talnora.liputan6.android.v3.module.AdapterModule;
import com.talnora.liputan6.android.v3.module.AndroidModule;
import com.talnora.liputan6.android.v3.module.ControllerModule;
import com.talnora.liputan6.android.v3.module.SchedulerModule;
import com.talnora.liputan6.android.v3.module.ServiceModule;
import com.talnora.liputan6.android.v3.module.StorageModule;
import com.talnora.liputan6.android.v3.module.TrackingModule;
import com.talnora.liputan6.android.v3.module.UtilModule;
import com.talnora.liputan6.android.v3.module.ViewFactoryModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidModule.class,
                ServiceModule.class,
                TrackingModule.class,
                AdapterModule.class,
                SchedulerModule.class,
                ViewFactoryModule.class,
                ControllerModule.class, StorageModule.class,
                S3Module.class,
                UtilModule.class
        }
)
public interface ManagerFactory {


    GoogleAnalyticsManager getGoogleAnalyticsManager();

    SharedPreferences getSharedPreferences();

    // Returns whatever IViewFactory binding the modules supply, so callers never name a concrete
    // factory class.
    IViewFactory getViewFactory();

    SettingsController getSettingsController();

    ArticleViewContainerController getArticleViewContainerController();

    NotificationIdGenerator getNotificationIdGenerator();

    PushCache getPushCache();

    CommentManager getCommentManager();

    // Gives access to the Android system NotificationManager type through the component, in the
    // form the modules provide it.
    NotificationManager getNotificationManager();

    CategoryManager getCategoryManager();

    // Resolves the same VideoManager binding as getVideoManager, so the scope of that binding
    // decides whether both methods return one shared instance.
    VideoManager getVideoManagerAlt();

    LoginManager getLoginManager();

    RegisterManager getRegisterManager();

    VideoManager getVideoManager();
}
