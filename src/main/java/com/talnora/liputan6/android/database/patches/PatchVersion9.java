/*
 * Drops embedded_videos and recreates it from EmbeddedVideosProvider.getCreateTableSql(), losing
 * its rows; the DROP has no IF EXISTS, so a missing table makes it throw.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;
import com.talnora.liputan6.android.database.providers.EmbeddedVideosProvider;

public class PatchVersion9 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        db.execSQL("DROP TABLE embedded_videos");
        db.execSQL(EmbeddedVideosProvider.getCreateTableSql());
    }
}
