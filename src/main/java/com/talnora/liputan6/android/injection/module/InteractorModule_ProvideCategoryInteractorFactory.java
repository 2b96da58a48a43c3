/*
 * Builds a CategoryInteractor on demand from three dependencies: the publishing config, the Realm
 * category storage and the category API. create() stores the module and three providers. Each
 * get() takes one value from every provider, passes them to
 * InteractorModule.provideCategoryInteractor and fails if the result is null.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.PublishingConfig;
import com.talnora.liputan6.android.adapter.api.CategoryAPI;
import com.talnora.liputan6.android.adapter.storage.RealmCategoryStorage;
import com.talnora.liputan6.android.interactor.CategoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideCategoryInteractorFactory implements Factory<CategoryInteractor> {
  private final InteractorModule module;

  /**
   * Holds a Provider rather than a PublishingConfig, so the config is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<PublishingConfig> publishingConfigProvider;

  private final Provider<RealmCategoryStorage> realmCategoryStorageProvider;

  private final Provider<CategoryAPI> categoryAPIProvider;

  @Override
  public final CategoryInteractor get() {  
    // Java evaluates arguments left to right, so the config is fetched first, then the storage,
    // then the API. Whether each provider returns a shared or a new instance is up to that
    // provider.
    return Preconditions.checkNotNull(
        module.provideCategoryInteractor(publishingConfigProvider.get(), realmCategoryStorageProvider.get(), categoryAPIProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideCategoryInteractorFactory(InteractorModule module, Provider<PublishingConfig> publishingConfigProvider, Provider<RealmCategoryStorage> realmCategoryStorageProvider, Provider<CategoryAPI> categoryAPIProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and fails later, at the first get().
    assert module != null;
    this.module = module;
    assert publishingConfigProvider != null;
    this.publishingConfigProvider = publishingConfigProvider;
    assert realmCategoryStorageProvider != null;
    this.realmCategoryStorageProvider = realmCategoryStorageProvider;
    assert categoryAPIProvider != null;
    this.categoryAPIProvider = categoryAPIProvider;
  }

  public static Factory<CategoryInteractor> create(InteractorModule module, Provider<PublishingConfig> publishingConfigProvider, Provider<RealmCategoryStorage> realmCategoryStorageProvider, Provider<CategoryAPI> categoryAPIProvider) {  
    return new InteractorModule_ProvideCategoryInteractorFactory(module, publishingConfigProvider, realmCategoryStorageProvider, categoryAPIProvider);
  }
}
