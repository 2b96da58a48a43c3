/*
 * Hands out GetCategory objects, built by InteractorModule.provideGetCategory from the value of a
 * CategoryStorage provider. create is the public path to a factory, and get makes a new module
 * call every time it is invoked.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.CategoryStorage;
import com.talnora.liputan6.android.interactor.GetCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetCategoryNameFactory
    implements Factory<GetCategory> {
  private final InteractorModule module;

  private final Provider<CategoryStorage> categoryStorageProvider;

  private InteractorModule_ProvidesGetCategoryNameFactory(
      InteractorModule module, Provider<CategoryStorage> categoryStorageProvider) {
    // Checked only when assertions are enabled; otherwise a null fails later in get.
    assert module != null;
    this.module = module;
    assert categoryStorageProvider != null;
    this.categoryStorageProvider = categoryStorageProvider;
  }

  @Override
  public GetCategory get() {
    GetCategory provided = module.provideGetCategory(categoryStorageProvider.get());
    // Rejects null, so the GetCategory binding always yields an object.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetCategory> create(
      InteractorModule module, Provider<CategoryStorage> categoryStorageProvider) {
    return new InteractorModule_ProvidesGetCategoryNameFactory(
        module, categoryStorageProvider);
  }
}
