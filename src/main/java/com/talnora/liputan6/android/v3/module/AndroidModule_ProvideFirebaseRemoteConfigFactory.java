/*
 * Adapts AndroidModule's remote-config method to the Factory interface; it needs no Provider
 * because that method takes no arguments.
 */
package com.talnora.liputan6.android.v3.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the default FirebaseRemoteConfig through the module.
 */
public final class AndroidModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    private final AndroidModule module;

    private AndroidModule_ProvideFirebaseRemoteConfigFactory(AndroidModule module) {
        // The assert runs only when assertions are enabled, so otherwise a null module fails
        // later, on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public final FirebaseRemoteConfig get() {
        return Preconditions.checkNotNull(
                module.provideFirebaseRemoteConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseRemoteConfig> create(AndroidModule module) {
        // The only way to build one, since the constructor is private.
        return new AndroidModule_ProvideFirebaseRemoteConfigFactory(module);
    }
}
