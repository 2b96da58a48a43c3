/*
 * Declares a single database patch step applied during schema upgrades.
 */
package com.talnora.liputan6.android.database;

import android.database.sqlite.SQLiteDatabase;

public abstract class DBPatch {

    public abstract void apply(SQLiteDatabase db);
}
