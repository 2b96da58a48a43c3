/*
 * Builds CommentConverter instances for injection. create wraps a ProfileConverter provider. Each
 * get asks that provider for a converter and passes it to a new CommentConverter.
 */
package com.talnora.liputan6.android.v3.converter.response;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentConverter_Factory implements Factory {
    private final Provider<ProfileConverter> profileConverterProvider;
    @Override
    public final Object get() {
        return new CommentConverter(profileConverterProvider.get());
    }


    private CommentConverter_Factory(Provider<ProfileConverter> profileConverterProvider) {
        // This non-null check runs only when Java assertions are enabled; otherwise a null
        // provider fails later, at get.
        assert profileConverterProvider != null;
        this.profileConverterProvider = profileConverterProvider;
    }

    public static Factory<CommentConverter> create(Provider<ProfileConverter> profileConverterProvider) {
        return new CommentConverter_Factory(profileConverterProvider);
    }
}
