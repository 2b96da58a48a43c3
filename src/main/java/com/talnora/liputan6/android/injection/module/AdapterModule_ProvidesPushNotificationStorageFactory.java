/*
 * Creates a PushNotificationStorage for Dagger from two inputs, SharedPreferences and a
 * FirebaseInstanceId, each taken from its own provider and passed to
 * AdapterModule.providesPushNotificationStorage. Both providers are captured once by create. Every
 * get() pulls fresh values from them and calls the module method again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesPushNotificationStorageFactory implements Factory<PushNotificationStorage> {
  private final AdapterModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  @Override
  public final PushNotificationStorage get() {
    // Java evaluates arguments left to right, so the SharedPreferences provider is queried before
    // the FirebaseInstanceId provider. A null storage makes checkNotNull throw.
    return Preconditions.checkNotNull(module.providesPushNotificationStorage(sharedPreferencesProvider.get(), firebaseInstanceIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These asserts run only when Java assertions are enabled. Without them a null provider is
   * stored and only fails, as a NullPointerException, on the first get().
   */
  private AdapterModule_ProvidesPushNotificationStorageFactory(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert firebaseInstanceIdProvider != null;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  public static Factory<PushNotificationStorage> create(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    return new AdapterModule_ProvidesPushNotificationStorageFactory(module, sharedPreferencesProvider, firebaseInstanceIdProvider);
  }
}
