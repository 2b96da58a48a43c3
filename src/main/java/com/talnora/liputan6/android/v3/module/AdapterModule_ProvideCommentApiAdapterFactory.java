/*
 * Dagger factory that returns a CommentApiAdapter each time get is called. It hands a
 * PublishingService and a CommentConverter from its two providers to
 * AdapterModule.provideCommentApiAdapter. The constructor is private, so callers obtain a factory
 * through the static create method.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CommentApiAdapter;
import com.talnora.liputan6.android.v3.converter.response.CommentConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCommentApiAdapterFactory
        implements Factory<CommentApiAdapter> {

    private final AdapterModule module;
    private final Provider<PublishingService> serviceProvider;
    private final Provider<CommentConverter> converterProvider;

    @Override
    public CommentApiAdapter get() {
        // The service provider is read before the converter provider on every call.
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(
                module.provideCommentApiAdapter(serviceProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideCommentApiAdapterFactory(
            AdapterModule module,
            Provider<PublishingService> serviceProvider,
            Provider<CommentConverter> converterProvider) {
        // With assertions disabled these lines do nothing, and a null provider would fail later,
        // at the first get.
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static Factory<CommentApiAdapter> create(
            AdapterModule module,
            Provider<PublishingService> serviceProvider,
            Provider<CommentConverter> converterProvider) {
        return new AdapterModule_ProvideCommentApiAdapterFactory(module, serviceProvider, converterProvider);
    }
}
