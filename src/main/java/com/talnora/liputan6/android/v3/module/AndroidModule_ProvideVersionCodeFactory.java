/*
 * Turns AndroidModule's version-code method into a Factory of Integer, since a generic type cannot
 * be the primitive int; the Context comes from the stored provider on each get().
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Boxes the module's int version code. Boxing never yields null, so the check cannot fail.
 */
public final class AndroidModule_ProvideVersionCodeFactory implements Factory<Integer> {
    private final AndroidModule module;
    private final Provider<Context> contextProvider;

    private AndroidModule_ProvideVersionCodeFactory(AndroidModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Integer get() {
        // Integer.valueOf boxes the int the module computes from the Context, e.g. 42 becomes
        // Integer 42; the lookup runs again on every call because nothing is cached.
        return Preconditions.checkNotNull(
                Integer.valueOf(module.provideVersionCode(contextProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideVersionCodeFactory(module, contextProvider);
    }
}
