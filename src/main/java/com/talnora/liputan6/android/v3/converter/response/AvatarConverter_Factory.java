/*
 * Supplies AvatarConverter for injection. create returns one shared factory, and each get returns
 * a new converter.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

public final class AvatarConverter_Factory implements Factory {

  private static final AvatarConverter_Factory INSTANCE = new AvatarConverter_Factory();

  @Override
  public final Object get() {
    return new AvatarConverter();
  }


  public static Factory<AvatarConverter> create() {
    return INSTANCE;
  }
}
