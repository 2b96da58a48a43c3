/*
 * Drops and recreates articles from ArticlesProvider.getCreateTableSql(), losing stored rows;
 * without IF EXISTS the DROP throws when the table is absent.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;
import com.talnora.liputan6.android.database.providers.ArticlesProvider;

public class PatchVersion5 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        db.execSQL("DROP TABLE articles");
        db.execSQL(ArticlesProvider.getCreateTableSql());
    }
}
