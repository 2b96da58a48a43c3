/*
 * Dagger factory for VideoStorageAdapter. Each get takes an SQLiteDatabase and a
 * VidioVideoConverter from their providers and passes them to
 * AdapterModule.provideVidioStorageAdapter. The static create method is the only way to build an
 * instance, because the constructor is private.
 */
package com.talnora.liputan6.android.v3.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.v3.adapter.storage.VideoStorageAdapter;
import com.talnora.liputan6.android.v3.converter.storage.VidioVideoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideVidioStorageAdapterFactory
        implements Factory<VideoStorageAdapter> {

    private final AdapterModule module;
    private final Provider<SQLiteDatabase> databaseProvider;
    private final Provider<VidioVideoConverter> converterProvider;

    @Override
    public VideoStorageAdapter get() {
        // Both providers are read on every call, database first, and a null module result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideVidioStorageAdapter(databaseProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideVidioStorageAdapterFactory(
            AdapterModule module,
            Provider<SQLiteDatabase> databaseProvider,
            Provider<VidioVideoConverter> converterProvider) {
        // These guards are no-ops unless assertions are enabled; otherwise nulls slip through
        // until get dereferences them.
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static Factory<VideoStorageAdapter> create(
            AdapterModule module,
            Provider<SQLiteDatabase> databaseProvider,
            Provider<VidioVideoConverter> converterProvider) {
        return new AdapterModule_ProvideVidioStorageAdapterFactory(module, databaseProvider, converterProvider);
    }
}
