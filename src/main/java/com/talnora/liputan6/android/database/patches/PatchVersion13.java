/*
 * Adds is_deleted to history_table; SQLite needs the non-null default to add a NOT NULL column,
 * and existing rows get 0.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;

public class PatchVersion13 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        String sql = "ALTER TABLE history_table ADD COLUMN is_deleted INTEGER NOT NULL DEFAULT 0";
        db.execSQL(sql);
    }
}
