/*
 * Backs ArticleStorage with an SQLiteDatabase: get() fetches the database from its provider and
 * passes it to AdapterModule.providesArticleStorage. The history and SQLite category storage
 * factories follow the same path with the same database provider type.
 */
package com.talnora.liputan6.android.injection.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.adapter.storage.ArticleStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesArticleStorageFactory implements Factory<ArticleStorage> {
  private final AdapterModule adapterModule;

  private final Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private AdapterModule_ProvidesArticleStorageFactory(
      AdapterModule adapterModule, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert sqliteDatabaseProvider != null;
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
  }

  /**
   * The database is requested only here, so building the factory does not request it.
   */
  @Override
  public ArticleStorage get() {
    return Preconditions.checkNotNull(
        adapterModule.providesArticleStorage(sqliteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleStorage> create(
      AdapterModule adapterModule, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    return new AdapterModule_ProvidesArticleStorageFactory(adapterModule, sqliteDatabaseProvider);
  }
}
