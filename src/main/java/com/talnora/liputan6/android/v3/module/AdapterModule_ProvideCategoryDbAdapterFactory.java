/*
 * Dagger factory that builds a CategoryDbAdapter on each get call. It passes a Context and a
 * response-package CategoryConverter, both drawn from providers, to
 * AdapterModule.provideCategoryDbAdapter. The private constructor leaves the static create method
 * as the only way to make one.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.talnora.liputan6.android.v3.adapter.db.CategoryDbAdapter;
import com.talnora.liputan6.android.v3.converter.response.CategoryConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCategoryDbAdapterFactory implements Factory<CategoryDbAdapter> {

    private final AdapterModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CategoryConverter> converterProvider;

    @Override
    public CategoryDbAdapter get() {
        // Each call draws a new Context and converter from the providers and wraps the module's
        // result in a null check that throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCategoryDbAdapter(contextProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideCategoryDbAdapterFactory(
            AdapterModule module,
            Provider<Context> contextProvider,
            Provider<CategoryConverter> converterProvider) {
        // The asserts are skipped unless assertions are enabled, so in a normal run a null
        // provider surfaces only when get dereferences it.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static Factory<CategoryDbAdapter> create(
            AdapterModule module,
            Provider<Context> contextProvider,
            Provider<CategoryConverter> converterProvider) {
        return new AdapterModule_ProvideCategoryDbAdapterFactory(module, contextProvider, converterProvider);
    }
}
