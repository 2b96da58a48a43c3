/*
 * Supplies a HistoryStorage built by AdapterModule.providesHistoryStorage over the SQLiteDatabase
 * its provider returns. Like the article and SQLite category storage factories, it asks for the
 * database only inside get().
 */
package com.talnora.liputan6.android.injection.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.adapter.storage.HistoryStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesHistoryStorageFactory implements Factory<HistoryStorage> {
  private final AdapterModule adapterModule;

  private final Provider<SQLiteDatabase> sqliteDatabaseProvider;

  /**
   * The fields are final and set once. With assertions disabled, a null provider is accepted and
   * fails at the first get().
   */
  private AdapterModule_ProvidesHistoryStorageFactory(
      AdapterModule adapterModule, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert sqliteDatabaseProvider != null;
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
  }

  @Override
  public HistoryStorage get() {
    return Preconditions.checkNotNull(
        adapterModule.providesHistoryStorage(sqliteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryStorage> create(
      AdapterModule adapterModule, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    return new AdapterModule_ProvidesHistoryStorageFactory(adapterModule, sqliteDatabaseProvider);
  }
}
