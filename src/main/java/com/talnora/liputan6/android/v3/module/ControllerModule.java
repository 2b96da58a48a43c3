/*
 * Declares how the graph builds three controllers; each method only forwards its parameters to the
 * controller's constructor. The graph supplies the Context to all three, and the version
 * controller also gets remote config, preferences and the version code.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnora.liputan6.android.controllers.ArticleViewContainerController;
import com.talnora.liputan6.android.controllers.SettingsController;
import com.talnora.liputan6.android.controllers.VersionController;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ControllerModule {

    /**
     * Unscoped, so each injection gets a new controller.
     */
    @Provides
    SettingsController provideSettingsController(Context context) {
        return new SettingsController(context);
    }

    @Provides
    VersionController provideVersionController(Context context, FirebaseRemoteConfig remoteConfig,
                                               SharedPreferences preferences, @Named("versionCode") int versionCode) {
        return new VersionController(context, remoteConfig, preferences, versionCode);
    }

    @Provides
    ArticleViewContainerController provideArticleViewContainerController(Context context) {
        return new ArticleViewContainerController(context);
    }
}
