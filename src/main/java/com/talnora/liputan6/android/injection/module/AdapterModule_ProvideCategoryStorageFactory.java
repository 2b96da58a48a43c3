/*
 * Yields a RealmCategoryStorage made by AdapterModule.provideCategoryStorage from the
 * PublishingConfig its provider returns when get() is called. It sits beside the factory for
 * providesCategoryStorage, which builds a CategoryStorage from an SQLiteDatabase instead; the two
 * method names differ only by the trailing s.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.PublishingConfig;
import com.talnora.liputan6.android.adapter.storage.RealmCategoryStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCategoryStorageFactory implements Factory<RealmCategoryStorage> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingConfig> publishingConfigProvider;

  private AdapterModule_ProvideCategoryStorageFactory(
      AdapterModule adapterModule, Provider<PublishingConfig> publishingConfigProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingConfigProvider != null;
    this.publishingConfigProvider = publishingConfigProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than being handed to
   * the caller.
   */
  @Override
  public RealmCategoryStorage get() {
    return Preconditions.checkNotNull(
        adapterModule.provideCategoryStorage(publishingConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmCategoryStorage> create(
      AdapterModule adapterModule, Provider<PublishingConfig> publishingConfigProvider) {
    return new AdapterModule_ProvideCategoryStorageFactory(
        adapterModule, publishingConfigProvider);
  }
}
