/*
 * Hands out a SQLiteDatabase by getting a DatabaseHelper from its provider and asking
 * StorageModule.provideSQLiteDatabase for the writable database.
 */
package com.talnora.liputan6.android.v3.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesSQLiteDatabaseFactory implements Factory<SQLiteDatabase> {
    private final StorageModule module;
    private final Provider<DatabaseHelper> helperProvider;

    /**
     * These null checks are asserts, so they run only when assertions are enabled.
     */
    private StorageModule_ProvidesSQLiteDatabaseFactory(StorageModule module, Provider<DatabaseHelper> helperProvider) {
        assert module != null;
        this.module = module;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public final SQLiteDatabase get() {
        // The helper comes first, then the module: the helper provider is called on every get, and
        // a null database throws NullPointerException rather than being injected.
        return Preconditions.checkNotNull(
                module.provideSQLiteDatabase(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteDatabase> create(StorageModule module, Provider<DatabaseHelper> helperProvider) {
        return new StorageModule_ProvidesSQLiteDatabaseFactory(module, helperProvider);
    }
}
