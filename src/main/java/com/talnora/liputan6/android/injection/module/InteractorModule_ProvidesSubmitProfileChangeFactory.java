/*
 * Supplies SubmitProfileChange instances by passing a ProfileAPI and a UserStorage, each drawn
 * from its provider, to InteractorModule.provideSubmitProfileChange. create stores the module and
 * the two providers. Each get() runs the module method again.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ProfileAPI;
import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.interactor.SubmitProfileChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSubmitProfileChangeFactory implements Factory<SubmitProfileChange> {
  private final InteractorModule module;
  private final Provider<ProfileAPI> profileAPIProvider;
  private final Provider<UserStorage> userStorageProvider;

  /**
   * The ProfileAPI resolves before the UserStorage. A null from the module is turned into a
   * NullPointerException with the text below.
   */
  @Override public SubmitProfileChange get() {  
    return Preconditions.checkNotNull(
        module.provideSubmitProfileChange(profileAPIProvider.get(), userStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These asserts apply only with assertions enabled. Otherwise a null is stored and fails on the
   * first get().
   */
  private InteractorModule_ProvidesSubmitProfileChangeFactory(InteractorModule module, Provider<ProfileAPI> profileAPIProvider, Provider<UserStorage> userStorageProvider) {  
    assert module != null;
    this.module = module;
    assert profileAPIProvider != null;
    this.profileAPIProvider = profileAPIProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  public static Factory<SubmitProfileChange> create(InteractorModule module, Provider<ProfileAPI> profileAPIProvider, Provider<UserStorage> userStorageProvider) {  
    return new InteractorModule_ProvidesSubmitProfileChangeFactory(module, profileAPIProvider, userStorageProvider);
  }
}
