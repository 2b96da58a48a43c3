/*
 * Hands out the writable SQLite database obtained through DatabaseHelper.getInstance, and every
 * SQLite-backed storage in AdapterModule is constructed with it.
 */
package com.talnora.liputan6.android.injection.module

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.talnora.liputan6.android.database.DatabaseHelper

import dagger.Provides

@dagger.Module(
        includes = arrayOf(
                AppModule::class
        )
)
class DatabaseModule {
    @Provides
    fun providesSQLiteDatabase(context: Context): SQLiteDatabase {
        return DatabaseHelper.getInstance(context).writableDatabase
    }
}
