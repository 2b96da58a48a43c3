/*
 * Supplies a PublishingConfig to the injection graph by handing each get() to the held
 * FlavourModule and refusing a null result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.PublishingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavourModule_ProvidePublishingConfigFactory implements Factory<PublishingConfig> {
  private final FlavourModule module;

  @Override
  public final PublishingConfig get() {  
    // Each call asks the module again, because this factory keeps no cached instance. A null
    // return makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePublishingConfig(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private FlavourModule_ProvidePublishingConfigFactory(FlavourModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<PublishingConfig> create(FlavourModule module) {  
    return new FlavourModule_ProvidePublishingConfigFactory(module);
  }
}
