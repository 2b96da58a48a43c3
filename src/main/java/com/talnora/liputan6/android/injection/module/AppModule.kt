/*
 * Provides the application Context and app-wide objects derived from it or from Firebase, and the
 * other modules include it to obtain Context. The Firebase objects come from getInstance, so every
 * injection returns the same process-wide instance even without a scope.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnora.liputan6.android.PublishingApp
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo
import com.talnora.liputan6.android.adapter.platform.ApplicationInfoImpl
import com.talnora.liputan6.android.adapter.platform.InstalledApp
import com.talnora.liputan6.android.adapter.platform.InstalledAppImpl
import com.talnora.liputan6.android.etc.AndroidUtils

import dagger.Provides

import javax.inject.Named

@dagger.Module
class AppModule {
    @Provides
    fun provideContext(): Context {
        return PublishingApp.getContext()
    }

    @Provides
    @Named("versionCode")
    fun provideVersionCode(context : Context): Int {
        return AndroidUtils.getVersionCode(context)
    }

    @Provides
    fun provideApplicationInfo(): ApplicationInfo {
        // Calls provideContext() directly instead of taking Context as a parameter, so this
        // binding bypasses the graph's Context binding. A test module that overrides Context would
        // therefore not reach ApplicationInfoImpl.
        return ApplicationInfoImpl(provideContext())
    }

    @Provides
    fun provideInstalledApp(context: Context): InstalledApp {
        return InstalledAppImpl(context)
    }

    @Provides
    fun provideFirebaseInstanceId(): FirebaseInstanceId = FirebaseInstanceId.getInstance()

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
