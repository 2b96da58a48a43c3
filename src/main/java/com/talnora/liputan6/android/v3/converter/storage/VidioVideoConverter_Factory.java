/*
 * One shared factory instance is returned by create(); its get() constructs a fresh
 * VidioVideoConverter each time, since the converter holds no fields.
 */
package com.talnora.liputan6.android.v3.converter.storage;

import dagger.internal.Factory;

public final class VidioVideoConverter_Factory implements Factory<VidioVideoConverter> {
    private static final VidioVideoConverter_Factory instance = new VidioVideoConverter_Factory();

    @Override
    public final VidioVideoConverter get() {
        return new VidioVideoConverter();
    }

    public static Factory<VidioVideoConverter> create() {
        return instance;
    }
}
