/*
 * Exposes the stored user token as a String named userToken, read from the default preferences
 * under PreferenceAdapterImpl.tokenKey.
 */
package com.talnora.liputan6.android.injection.module

import android.content.SharedPreferences

import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapterImpl

import dagger.Provides

import javax.inject.Named

@dagger.Module(
        includes = arrayOf(
                PreferenceModule::class
        )
)
class AuthModule {
    @Provides
    @Named("userToken")
    fun provideUserToken(preference : SharedPreferences): String {
        // The token is read at each injection rather than cached, so a consumer gets whatever
        // token is stored when it is created. A missing key returns the given default.
        return preference.getString(PreferenceAdapterImpl.tokenKey, "")
    }
}
