/*
 * Returns a CategoryStorage made by AdapterModule.providesCategoryStorage from an SQLiteDatabase.
 * Compare the provideCategoryStorage factory, which yields a RealmCategoryStorage from a
 * PublishingConfig; the method name decides which storage type is built.
 */
package com.talnora.liputan6.android.injection.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.adapter.storage.CategoryStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesCategoryStorageFactory implements Factory<CategoryStorage> {
  private final AdapterModule adapterModule;

  private final Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private AdapterModule_ProvidesCategoryStorageFactory(
      AdapterModule adapterModule, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert sqliteDatabaseProvider != null;
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
  }

  /**
   * Each get() repeats the database lookup and the module call, and a null result ends in
   * NullPointerException.
   */
  @Override
  public CategoryStorage get() {
    return Preconditions.checkNotNull(
        adapterModule.providesCategoryStorage(sqliteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryStorage> create(
      AdapterModule adapterModule, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    return new AdapterModule_ProvidesCategoryStorageFactory(adapterModule, sqliteDatabaseProvider);
  }
}
