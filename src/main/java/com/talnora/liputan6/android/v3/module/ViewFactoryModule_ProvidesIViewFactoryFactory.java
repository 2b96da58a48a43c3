/*
 * Exposes ViewFactoryModule.provideIViewFactory as a Factory so the graph can inject an
 * IViewFactory.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.v3.factory.IViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactoryModule_ProvidesIViewFactoryFactory implements Factory<IViewFactory> {
    private final ViewFactoryModule module;

    private ViewFactoryModule_ProvidesIViewFactoryFactory(ViewFactoryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final IViewFactory get() {
        // Nothing is cached here: each get returns a fresh IViewFactoryImpl from the module, and a
        // null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideIViewFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IViewFactory> create(ViewFactoryModule module) {
        return new ViewFactoryModule_ProvidesIViewFactoryFactory(module);
    }
}
