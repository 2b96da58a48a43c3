/*
 * Empty builder with no fields; DaggerNavigatorFactory.create() makes one only to pass it to the
 * factory's constructor.
 */
package com.talnora.liputan6.android.v3.factory;

public final class DaggerNavigatorFactory$Builder {
    DaggerNavigatorFactory$Builder(byte ignored) {
        this();
    }

    private DaggerNavigatorFactory$Builder() {
    }
}
