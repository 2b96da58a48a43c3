/*
 * Provides the app's default SharedPreferences file. Every preference-backed storage in
 * AdapterModule and the token read in AuthModule share it, so all their keys live in one
 * namespace.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Provides

@dagger.Module(
        includes = arrayOf(
                AppModule::class
        )
)
class PreferenceModule {
    @Provides
    fun provideSharedPreferences(context : Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
