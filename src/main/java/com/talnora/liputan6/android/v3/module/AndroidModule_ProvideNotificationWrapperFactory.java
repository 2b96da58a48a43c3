/*
 * Turns AndroidModule's wrapper method into a Factory fed by a Context provider; it stores the
 * provider, not a Context, and asks it afresh on each get().
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.talnora.liputan6.android.v3.wrapper.android.NotificationWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new NotificationWrapper through the module.
 */
public final class AndroidModule_ProvideNotificationWrapperFactory implements Factory<NotificationWrapper> {
    private final AndroidModule module;
    private final Provider<Context> contextProvider;

    private AndroidModule_ProvideNotificationWrapperFactory(AndroidModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        // Both asserts check the constructor's arguments only when assertions are enabled;
        // create() is the only caller, since the constructor is private.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final NotificationWrapper get() {
        // A null wrapper from the module triggers a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideNotificationWrapper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationWrapper> create(AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideNotificationWrapperFactory(module, contextProvider);
    }
}
