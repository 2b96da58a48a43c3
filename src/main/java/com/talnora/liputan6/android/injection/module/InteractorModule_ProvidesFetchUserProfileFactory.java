/*
 * Produces FetchUserProfileFromApi objects by handing the current ProfileAPI from its provider to
 * InteractorModule.provideFetchUserProfileFromApi. It is built through create, and each get call
 * repeats the provider lookup and the module call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ProfileAPI;
import com.talnora.liputan6.android.interactor.FetchUserProfileFromApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesFetchUserProfileFactory
    implements Factory<FetchUserProfileFromApi> {
  private final InteractorModule module;

  private final Provider<ProfileAPI> profileApiProvider;

  private InteractorModule_ProvidesFetchUserProfileFactory(
      InteractorModule module, Provider<ProfileAPI> profileApiProvider) {
    // Only enforced with assertions enabled; otherwise a null is caught later by the dereference
    // in get.
    assert module != null;
    this.module = module;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public FetchUserProfileFromApi get() {
    FetchUserProfileFromApi provided =
        module.provideFetchUserProfileFromApi(profileApiProvider.get());
    // Turns a null module result into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FetchUserProfileFromApi> create(
      InteractorModule module, Provider<ProfileAPI> profileApiProvider) {
    return new InteractorModule_ProvidesFetchUserProfileFactory(
        module, profileApiProvider);
  }
}
