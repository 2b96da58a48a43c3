/*
 * Provides the database layer: a DatabaseHelper obtained from the context, then a writable
 * SQLiteDatabase opened through that helper.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DatabaseHelper;

import dagger.Provides;

@dagger.Module
public class StorageModule {

    @Provides
    DatabaseHelper provideDatabaseHelper(Context context) {
        return DatabaseHelper.getInstance(context);
    }

    @Provides
    SQLiteDatabase provideSQLiteDatabase(DatabaseHelper helper) {
        // Takes the helper bound above as its input, so the helper is resolved before the database
        // is opened.
        return helper.getWritableDatabase();
    }
}
