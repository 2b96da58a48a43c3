/*
 * Supplies an SQLiteDatabase for Dagger by passing the Context from its provider to
 * DatabaseModule.providesSQLiteDatabase. Its output type matches the Provider<SQLiteDatabase>
 * taken by the storage factories in this package. Each get() calls the module method again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSQLiteDatabaseFactory implements Factory<SQLiteDatabase> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final SQLiteDatabase get() {
    // A null database is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providesSQLiteDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; instances come from create. The asserts are active only with assertions enabled.
   */
  private DatabaseModule_ProvidesSQLiteDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SQLiteDatabase> create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesSQLiteDatabaseFactory(module, contextProvider);
  }
}
