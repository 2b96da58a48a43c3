/*
 * Dagger factory for ClipStorageAdapter. On each get it hands an SQLiteDatabase and a
 * ClipConverter to AdapterModule.provideClipStorageAdapter. The ClipConverter imported here is the
 * storage-package one, matching the module parameter, not the response-package type of the same
 * simple name. Construction goes through the static create method.
 */
package com.talnora.liputan6.android.v3.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.v3.adapter.storage.ClipStorageAdapter;
import com.talnora.liputan6.android.v3.converter.storage.ClipConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideClipStorageAdapterFactory
        implements Factory<ClipStorageAdapter> {

    private final AdapterModule module;
    private final Provider<SQLiteDatabase> databaseProvider;
    private final Provider<ClipConverter> converterProvider;

    @Override
    public ClipStorageAdapter get() {
        // Database and converter are fetched from their providers on every call; a null adapter
        // from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideClipStorageAdapter(databaseProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideClipStorageAdapterFactory(
            AdapterModule module,
            Provider<SQLiteDatabase> databaseProvider,
            Provider<ClipConverter> converterProvider) {
        // These guards apply only with assertions enabled; otherwise null providers are accepted
        // here.
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static Factory<ClipStorageAdapter> create(
            AdapterModule module,
            Provider<SQLiteDatabase> databaseProvider,
            Provider<ClipConverter> converterProvider) {
        return new AdapterModule_ProvideClipStorageAdapterFactory(module, databaseProvider, converterProvider);
    }
}
