/*
 * Supplies CoverConverter for injection. create returns one shared factory, and each get builds a
 * new converter.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

public final class CoverConverter_Factory implements Factory {

  private static final CoverConverter_Factory INSTANCE = new CoverConverter_Factory();

  @Override
  public final Object get() {
    return new CoverConverter();
  }


  public static Factory<CoverConverter> create() {
    return INSTANCE;
  }
}
