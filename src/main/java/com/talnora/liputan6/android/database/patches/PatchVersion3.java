/*
 * Adds a nullable hidden column to categories; with no default, existing rows hold NULL there.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;

public class PatchVersion3 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + '`' + "categories" + '`' + " ADD COLUMN hidden INTEGER");
    }
}
