/*
 * Builds a PromotedContentStorage for Dagger by passing the SQLiteDatabase from its provider to
 * AdapterModule.providesPromotedContentStorage. The module and provider are fixed once through
 * create; each get() asks the provider for a database and calls the module method again, so this
 * class caches nothing.
 */
package com.talnora.liputan6.android.injection.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesPromotedContentStorageFactory implements Factory<PromotedContentStorage> {
  private final AdapterModule module;
  private final Provider<SQLiteDatabase> sqliteDatabaseProvider;

  @Override
  public final PromotedContentStorage get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // message below instead of handing null to the caller.
    return Preconditions.checkNotNull(module.providesPromotedContentStorage(sqliteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private AdapterModule_ProvidesPromotedContentStorageFactory(AdapterModule module, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    assert module != null;
    this.module = module;
    assert sqliteDatabaseProvider != null;
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
  }

  public static Factory<PromotedContentStorage> create(AdapterModule module, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    return new AdapterModule_ProvidesPromotedContentStorageFactory(module, sqliteDatabaseProvider);
  }
}
