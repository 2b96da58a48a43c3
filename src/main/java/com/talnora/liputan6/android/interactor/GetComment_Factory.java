/*
 * Creates GetComment objects from a CommentAPI and a Scheduler, then runs member injection on each
 * new object before returning it. The three dependencies are fixed when create is called and
 * reused on every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.api.CommentAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetComment_Factory implements Factory<GetComment> {
  /**
   * Finishes each GetComment after its constructor returns, filling in any injected fields or
   * methods.
   */
  private final MembersInjector<GetComment> membersInjector;
  private final Provider<CommentAPI> apiProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public GetComment get() {
    // The new object is passed through injectMembers, which returns the same instance, so injected
    // members are not yet available inside the GetComment constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new GetComment(apiProvider.get(), schedulerProvider.get()));
  }

  private GetComment_Factory(
      MembersInjector<GetComment> membersInjector,
      Provider<CommentAPI> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    // These checks are active only under enabled assertions; a null otherwise surfaces as a
    // NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetComment> create(
      MembersInjector<GetComment> membersInjector,
      Provider<CommentAPI> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetComment_Factory(membersInjector, apiProvider, schedulerProvider);
  }
}
