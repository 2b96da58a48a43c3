/*
 * Builds a DatabaseHelper for injection by pulling a Context from its provider and passing it to
 * StorageModule.provideDatabaseHelper.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.talnora.liputan6.android.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesDatabaseHelperFactory implements Factory<DatabaseHelper> {
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    /**
     * The asserts reject null arguments only when Java assertions are enabled; otherwise a null
     * provider surfaces later as an exception in get.
     */
    private StorageModule_ProvidesDatabaseHelperFactory(StorageModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final DatabaseHelper get() {
        // The context is fetched on each call, and a null helper from the module is turned into a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDatabaseHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatabaseHelper> create(StorageModule module, Provider<Context> contextProvider) {
        return new StorageModule_ProvidesDatabaseHelperFactory(module, contextProvider);
    }
}
