/*
 * Dagger factory for the test S3Service. get calls provideS3Service each time, so each call yields
 * a fresh mock proxy, and a null result fails in checkNotNull with the message given there.
 */
package com.talnora.liputan6.android.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class S3TestModule_ProvideS3ServiceFactory implements Factory<S3Service> {
  private final S3TestModule module;

  private S3TestModule_ProvideS3ServiceFactory(S3TestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public S3Service get() {  
    return Preconditions.checkNotNull(
        module.provideS3Service(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<S3Service> create(S3TestModule module) {  
    return new S3TestModule_ProvideS3ServiceFactory(module);
  }
}
