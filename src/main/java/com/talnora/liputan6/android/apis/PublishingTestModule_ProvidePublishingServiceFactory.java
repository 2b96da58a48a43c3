/*
 * Hands out PublishingService to Dagger by calling the module's provider method on every get, with
 * no caching of its own.
 */
package com.talnora.liputan6.android.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishingTestModule_ProvidePublishingServiceFactory implements Factory<PublishingService> {
  private final PublishingTestModule module;

  private PublishingTestModule_ProvidePublishingServiceFactory(PublishingTestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishingService get() {  
    // A null from providePublishingService becomes a NullPointerException carrying this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.providePublishingService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishingService> create(PublishingTestModule module) {  
    return new PublishingTestModule_ProvidePublishingServiceFactory(module);
  }
}
