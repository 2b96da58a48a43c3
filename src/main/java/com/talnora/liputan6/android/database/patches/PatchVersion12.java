/*
 * Creates history_table unless it exists; article_id is the primary key, so each article has at
 * most one row, and title and last_opened must be non-null.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;

public class PatchVersion12 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        String sql = "\n"
                + "            CREATE TABLE IF NOT EXISTS history_table (\n"
                + "                article_id INTEGER NOT NULL PRIMARY KEY,\n"
                + "                article_title TEXT NOT NULL,\n"
                + "                last_opened INTEGER NOT NULL\n"
                + "            )\n"
                + "            ";
        db.execSQL(sql);
    }
}
