/*
 * Adapts AndroidModule's context method to the Factory interface; the private constructor means
 * instances come only from create().
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application Context from the module on every get().
 */
public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
    private final AndroidModule module;

    private AndroidModule_ProvideContextFactory(AndroidModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final Context get() {
        // A null from the module is not passed on: checkNotNull throws a NullPointerException with
        // this message instead.
        return Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AndroidModule module) {
        return new AndroidModule_ProvideContextFactory(module);
    }
}
