/*
 * Supplies CategoryConverter for injection. create returns a single shared factory, and each get
 * builds a new converter.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

public final class CategoryConverter_Factory implements Factory {

  private static final CategoryConverter_Factory INSTANCE = new CategoryConverter_Factory();

  @Override
  public final Object get() {
    return new CategoryConverter();
  }


  public static Factory<CategoryConverter> create() {
    return INSTANCE;
  }
}
