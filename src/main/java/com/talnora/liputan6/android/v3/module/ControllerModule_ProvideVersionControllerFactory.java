/*
 * Wraps ControllerModule.provideVersionController behind Dagger's Factory interface. It keeps four
 * providers: Context, FirebaseRemoteConfig, SharedPreferences and the version code. Each get()
 * asks all four again, in that order, passes the results to the module and rejects a null
 * controller before handing it out.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnora.liputan6.android.controllers.VersionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads all four providers and builds a new VersionController. The Integer is unboxed at
 * once, so a null version code throws NullPointerException.
 */
public final class ControllerModule_ProvideVersionControllerFactory implements Factory<VersionController> {
    private final ControllerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * This is boxed because Provider needs an object type. get() unboxes it for the module's int
     * parameter.
     */
    private final Provider<Integer> versionCodeProvider;

    private ControllerModule_ProvideVersionControllerFactory(ControllerModule module, Provider<Context> contextProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<SharedPreferences> preferencesProvider, Provider<Integer> versionCodeProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // as given and the failure appears only when get() reads it.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert remoteConfigProvider != null;
        this.remoteConfigProvider = remoteConfigProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert versionCodeProvider != null;
        this.versionCodeProvider = versionCodeProvider;
    }

    @Override
    public final VersionController get() {
        // The providers are read here and not in the constructor, so every call asks each provider
        // again. A null controller becomes a NullPointerException that carries the message below.
        return Preconditions.checkNotNull(
                module.provideVersionController(contextProvider.get(), remoteConfigProvider.get(), preferencesProvider.get(), versionCodeProvider.get().intValue()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only way to obtain the factory, because the constructor is private. The
     * arguments go in the same order as the constructor parameters and the module method's
     * parameters.
     */
    public static Factory<VersionController> create(ControllerModule module, Provider<Context> contextProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<SharedPreferences> preferencesProvider, Provider<Integer> versionCodeProvider) {
        return new ControllerModule_ProvideVersionControllerFactory(module, contextProvider, remoteConfigProvider, preferencesProvider, versionCodeProvider);
    }
}
