/*
 * Builds VideoConverter instances for injection from a ClipConverter provider. The provider is
 * asserted non-null only when Java assertions are enabled.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConverter_Factory implements Factory {
    private final Provider<ClipConverter> clipConverterProvider;

    @Override
    public final Object get() {
        // Asks the provider again on every call, so each get returns a new VideoConverter.
        return new VideoConverter(clipConverterProvider.get());
    }


    private VideoConverter_Factory(Provider<ClipConverter> clipConverterProvider) {
        assert clipConverterProvider != null;
        this.clipConverterProvider = clipConverterProvider;
    }

    public static Factory<VideoConverter> create(Provider<ClipConverter> clipConverterProvider) {
        return new VideoConverter_Factory(clipConverterProvider);
    }
}
