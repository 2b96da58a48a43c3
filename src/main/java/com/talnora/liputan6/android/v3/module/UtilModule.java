/*
 * Provides notification helpers: a NotificationIdGenerator that needs no inputs and a PushCache
 * backed by SharedPreferences.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.util.NotificationIdGenerator;
import com.talnora.liputan6.android.util.NotificationIdGeneratorImpl;
import com.talnora.liputan6.android.util.PushCache;
import com.talnora.liputan6.android.util.PushCacheImpl;

import dagger.Provides;

@dagger.Module
public class UtilModule {

    @Provides
    NotificationIdGenerator provideNotificationIdGenerator() {
        return new NotificationIdGeneratorImpl();
    }

    @Provides
    PushCache providePushCache(SharedPreferences sharedPreferences) {
        return new PushCacheImpl(sharedPreferences);
    }

}
