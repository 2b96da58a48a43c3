/*
 * Turns ControllerModule's article-view-container method into a Factory that holds the module and
 * a Context provider; each get() asks the provider for a Context and hands it to the module.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.talnora.liputan6.android.controllers.ArticleViewContainerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new ArticleViewContainerController through the module.
 */
public final class ControllerModule_ProvideArticleViewContainerControllerFactory implements Factory<ArticleViewContainerController> {
    private final ControllerModule module;
    private final Provider<Context> contextProvider;

    private ControllerModule_ProvideArticleViewContainerControllerFactory(ControllerModule module, Provider<Context> contextProvider) {
        // Runs only when assertions are enabled; otherwise a null module surfaces as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ArticleViewContainerController get() {
        // checkNotNull turns a null controller into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideArticleViewContainerController(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleViewContainerController> create(ControllerModule module, Provider<Context> contextProvider) {
        return new ControllerModule_ProvideArticleViewContainerControllerFactory(module, contextProvider);
    }
}
