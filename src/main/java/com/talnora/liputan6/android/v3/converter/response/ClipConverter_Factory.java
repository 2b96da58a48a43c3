/*
 * Supplies ClipConverter for injection. create returns one shared factory, and each get builds a
 * new converter.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

public final class ClipConverter_Factory implements Factory {

  private static final ClipConverter_Factory INSTANCE = new ClipConverter_Factory();

  @Override
  public final Object get() {
    return new ClipConverter();
  }


  public static Factory<ClipConverter> create() {
    return INSTANCE;
  }
}
