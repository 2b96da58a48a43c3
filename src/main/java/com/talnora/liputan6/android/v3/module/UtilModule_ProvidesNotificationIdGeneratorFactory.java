/*
 * Hands out NotificationIdGenerator instances by delegating to
 * UtilModule.provideNotificationIdGenerator.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.util.NotificationIdGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesNotificationIdGeneratorFactory implements Factory<NotificationIdGenerator> {
    private final UtilModule module;

    /**
     * The module null check runs only when Java assertions are enabled.
     */
    private UtilModule_ProvidesNotificationIdGeneratorFactory(UtilModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final NotificationIdGenerator get() {
        // Every get builds a new NotificationIdGeneratorImpl through the module, so requests
        // through this factory never share one generator. A null result becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideNotificationIdGenerator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationIdGenerator> create(UtilModule module) {
        return new UtilModule_ProvidesNotificationIdGeneratorFactory(module);
    }
}
