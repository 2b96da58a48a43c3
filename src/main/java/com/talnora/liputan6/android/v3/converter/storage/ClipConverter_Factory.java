/*
 * Hands out one shared factory through create(), while get() builds a new ClipConverter on every
 * call, since the converter holds no fields.
 */
package com.talnora.liputan6.android.v3.converter.storage;

import dagger.internal.Factory;

public final class ClipConverter_Factory implements Factory<ClipConverter> {
    private static final ClipConverter_Factory instance = new ClipConverter_Factory();

    @Override
    public final ClipConverter get() {
        return new ClipConverter();
    }

    public static Factory<ClipConverter> create() {
        return instance;
    }
}
