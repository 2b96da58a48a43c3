/*
 * Supplies a SaveUserProfile built by InteractorModule.provideSaveUserProfile from a UserStorage
 * taken from its provider. create stores both, and each get() repeats the lookup and the module
 * call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.interactor.SaveUserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSaveUserProfileFactory implements Factory<SaveUserProfile> {
  private final InteractorModule module;
  private final Provider<UserStorage> userStorageProvider;

  /**
   * Nothing is cached here. A null result makes checkNotNull throw NullPointerException with the
   * text below.
   */
  @Override public SaveUserProfile get() {  
    return Preconditions.checkNotNull(
        module.provideSaveUserProfile(userStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These asserts matter only when assertions are enabled.
   */
  private InteractorModule_ProvidesSaveUserProfileFactory(InteractorModule module, Provider<UserStorage> userStorageProvider) {  
    assert module != null;
    this.module = module;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  public static Factory<SaveUserProfile> create(InteractorModule module, Provider<UserStorage> userStorageProvider) {  
    return new InteractorModule_ProvidesSaveUserProfileFactory(module, userStorageProvider);
  }
}
