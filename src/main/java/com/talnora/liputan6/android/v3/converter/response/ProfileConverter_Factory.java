/*
 * Builds ProfileConverter instances for injection from two providers, one for AvatarConverter and
 * one for CoverConverter. create builds a new factory around them.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileConverter_Factory implements Factory {
    private final Provider<AvatarConverter> avatarConverterProvider;
    private final Provider<CoverConverter> coverConverterProvider;

    @Override
    public final Object get() {
        // Asks both providers on every call, avatar first and then cover, and passes both results
        // to a new ProfileConverter.
        return new ProfileConverter(avatarConverterProvider.get(), coverConverterProvider.get());
    }


    private ProfileConverter_Factory(Provider<AvatarConverter> avatarConverterProvider, Provider<CoverConverter> coverConverterProvider) {
        // Both null checks are asserts, so they run only when Java assertions are enabled.
        assert avatarConverterProvider != null;
        this.avatarConverterProvider = avatarConverterProvider;
        assert coverConverterProvider != null;
        this.coverConverterProvider = coverConverterProvider;
    }

    public static Factory<ProfileConverter> create(Provider<AvatarConverter> avatarConverterProvider, Provider<CoverConverter> coverConverterProvider) {
        return new ProfileConverter_Factory(avatarConverterProvider, coverConverterProvider);
    }
}
