/*
 * Declares how the dependency graph obtains the application context, the remote config instance,
 * the notification service, the app's version code and a notification wrapper. Every method after
 * the first two takes its Context from provideContext. None is scoped, so each request calls the
 * method again.
 */
package com.talnora.liputan6.android.v3.module;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.v3.wrapper.android.NotificationWrapper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AndroidModule {

    /**
     * The application context, so this module needs no constructor arguments.
     */
    @Provides
    Context provideContext() {
        return PublishingApp.getContext();
    }

    @Provides
    FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Named("versionCode")
    int provideVersionCode(Context context) {
        // The @Named qualifier keeps this int apart from any other int binding; ControllerModule
        // asks for it under the same name.
        return AndroidUtils.getVersionCode(context);
    }

    @Provides
    NotificationWrapper provideNotificationWrapper(Context context) {
        return new NotificationWrapper(context);
    }
}
