/*
 * Turns AndroidModule's notification-manager method into a Factory whose get() first asks the
 * Context provider, then passes that Context to the module. The provider is stored, not its value,
 * so each get() sees whatever Context the provider hands out at that moment.
 */
package com.talnora.liputan6.android.v3.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks the NotificationManager up through the Context its provider gives on every get().
 */
public final class AndroidModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    private final AndroidModule module;
    private final Provider<Context> contextProvider;

    private AndroidModule_ProvideNotificationManagerFactory(AndroidModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final NotificationManager get() {
        // getSystemService can return null; here that becomes a NullPointerException with this
        // message rather than a null result.
        return Preconditions.checkNotNull(
                module.provideNotificationManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationManager> create(AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideNotificationManagerFactory(module, contextProvider);
    }
}
