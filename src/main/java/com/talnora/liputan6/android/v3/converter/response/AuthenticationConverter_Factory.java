/*
 * Supplies AuthenticationConverter for injection. create always returns the one shared stateless
 * factory, while each get builds a new converter.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

public final class AuthenticationConverter_Factory implements Factory {

  private static final AuthenticationConverter_Factory INSTANCE = new AuthenticationConverter_Factory();

  @Override
  public final Object get() {
    return new AuthenticationConverter();
  }


  public static Factory<AuthenticationConverter> create() {
    return INSTANCE;
  }
}
