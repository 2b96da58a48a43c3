/*
 * Creates GetTrendingTag objects from a TrendingTagApi and a Scheduler, then passes each through a
 * members injector before returning it. All three collaborators are stored at create time and
 * reused for every get call.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.api.TrendingTagApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetTrendingTag_Factory implements Factory<GetTrendingTag> {
  /**
   * Supplies the member injection that completes each GetTrendingTag once its constructor has
   * finished.
   */
  private final MembersInjector<GetTrendingTag> membersInjector;
  private final Provider<TrendingTagApi> apiProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public GetTrendingTag get() {
    // injectMembers receives the fully constructed object and returns that same instance, so
    // injected members are not yet set while the GetTrendingTag constructor executes.
    return MembersInjectors.injectMembers(
        membersInjector, new GetTrendingTag(apiProvider.get(), schedulerProvider.get()));
  }

  private GetTrendingTag_Factory(
      MembersInjector<GetTrendingTag> membersInjector,
      Provider<TrendingTagApi> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts do nothing unless assertions are enabled, in which case a null provider is
    // kept and fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetTrendingTag> create(
      MembersInjector<GetTrendingTag> membersInjector,
      Provider<TrendingTagApi> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetTrendingTag_Factory(membersInjector, apiProvider, schedulerProvider);
  }
}
