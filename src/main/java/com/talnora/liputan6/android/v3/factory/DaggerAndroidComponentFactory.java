/*
 * Implements AndroidComponentFactory by chaining two providers: a Context provider drawn from the
 * builder's AndroidModule, and a NotificationWrapper provider built over that module and the
 * Context provider. create() runs a default builder, so callers get a component backed by a new
 * AndroidModule.
 */
package com.talnora.liputan6.android.v3.factory;

import android.content.Context;

import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideContextFactory;
import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideNotificationWrapperFactory;
import com.talnora.liputan6.android.v3.wrapper.android.NotificationWrapper;

import javax.inject.Provider;

public final class DaggerAndroidComponentFactory implements AndroidComponentFactory {
    private Provider<Context> context;
    private Provider<NotificationWrapper> notificationWrapper;

    DaggerAndroidComponentFactory(DaggerAndroidComponentFactory$Builder builder, byte b) {
        this(builder);
    }

    private DaggerAndroidComponentFactory(DaggerAndroidComponentFactory$Builder builder) {
        assert builder != null;
        // Context must be assigned first because its provider is passed into the
        // NotificationWrapper factory on the next line; in reverse order, null would be captured.
        this.context = AndroidModule_ProvideContextFactory.create(builder.androidModule);
        this.notificationWrapper = AndroidModule_ProvideNotificationWrapperFactory.create(builder.androidModule, this.context);
    }

    public static AndroidComponentFactory create() {
        return new DaggerAndroidComponentFactory$Builder((byte) 0).build();
    }

    @Override
    public final NotificationWrapper getNotificationWrapper() {
        // No caching in this class: each call asks the wrapper provider again.
        return this.notificationWrapper.get();
    }
}
