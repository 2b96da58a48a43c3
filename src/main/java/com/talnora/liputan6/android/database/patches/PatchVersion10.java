/*
 * Rebuilds the clip and video tables: drops each if present, losing its rows, then recreates them
 * from ClipTable and VideoTable; IF EXISTS lets it run when either table is missing.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;
import com.talnora.liputan6.android.v3.adapter.db.model.ClipTable;
import com.talnora.liputan6.android.v3.adapter.db.model.VideoTable;

public class PatchVersion10 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS clip");
        db.execSQL("DROP TABLE IF EXISTS video");
        db.execSQL(ClipTable.getCreateTableSql());
        db.execSQL(VideoTable.getCreateTableSql());
    }
}
