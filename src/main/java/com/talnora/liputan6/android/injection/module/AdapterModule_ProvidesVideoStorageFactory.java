/*
 * Creates a VideoStorage for Dagger by passing the SQLiteDatabase from its provider to
 * AdapterModule.providesVideoStorage. The provider is asked again on every get(), and the module
 * method runs each time.
 */
package com.talnora.liputan6.android.injection.module;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.adapter.storage.VideoStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesVideoStorageFactory implements Factory<VideoStorage> {
  private final AdapterModule module;
  private final Provider<SQLiteDatabase> sqliteDatabaseProvider;

  @Override
  public final VideoStorage get() {
    // The database is obtained before the module call, so a failure while getting it surfaces from
    // get(). A null storage is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.providesVideoStorage(sqliteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Null checks here take effect only when Java assertions are enabled.
   */
  private AdapterModule_ProvidesVideoStorageFactory(AdapterModule module, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    assert module != null;
    this.module = module;
    assert sqliteDatabaseProvider != null;
    this.sqliteDatabaseProvider = sqliteDatabaseProvider;
  }

  public static Factory<VideoStorage> create(AdapterModule module, Provider<SQLiteDatabase> sqliteDatabaseProvider) {
    return new AdapterModule_ProvidesVideoStorageFactory(module, sqliteDatabaseProvider);
  }
}
