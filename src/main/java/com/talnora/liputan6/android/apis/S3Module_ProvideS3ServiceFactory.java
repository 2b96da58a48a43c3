/*
 * Dagger factory for S3Service. Each get calls provideS3Service, so every call builds a new
 * RestAdapter and proxy.
 */
package com.talnora.liputan6.android.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class S3Module_ProvideS3ServiceFactory implements Factory<S3Service> {
  private final S3Module module;

  /**
   * The constructor is private and its null check is an assert, which runs only when assertions
   * are enabled.
   */
  private S3Module_ProvideS3ServiceFactory(S3Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public S3Service get() {  
    return Preconditions.checkNotNull(
        module.provideS3Service(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<S3Service> create(S3Module module) {  
    return new S3Module_ProvideS3ServiceFactory(module);
  }
}
