/*
 * Implements NavigatorFactory without keeping any state. create() makes a short-lived builder and
 * passes it through the two private constructors. Each newNavigator() call then constructs a new
 * Navigator directly.
 */
package com.talnora.liputan6.android.v3.factory;

import com.talnora.liputan6.android.v3.navigator.Navigator;

public final class DaggerNavigatorFactory implements NavigatorFactory {
  @Override
  public final Navigator newNavigator() {
    return new Navigator();
  }

  private DaggerNavigatorFactory(DaggerNavigatorFactory$Builder builder, byte ignored) {
    this(builder);
  }

  private DaggerNavigatorFactory(DaggerNavigatorFactory$Builder builder) {  
    // The builder is checked only when assertions are enabled, and it is not stored afterwards.
    assert builder != null;
  }

  public static NavigatorFactory create() {
    DaggerNavigatorFactory$Builder builder = new DaggerNavigatorFactory$Builder((byte) 0);
    return new DaggerNavigatorFactory(builder, (byte) 0);
  }
}
