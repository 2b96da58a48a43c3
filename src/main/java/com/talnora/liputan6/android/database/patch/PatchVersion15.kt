/*
 * Patch that creates the promoted-content tables: one title/link/slug row per channel, and the
 * pairs linking channels to articles.
 */
package com.talnora.liputan6.android.database.patch

import android.database.sqlite.SQLiteDatabase

import com.talnora.liputan6.android.database.DBPatch

class PatchVersion15 : DBPatch() {
    override fun apply(db: SQLiteDatabase) {
        // channel_id alone is the key, so each channel keeps at most one row.
        db.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS promoted_content_table (
                        channel_id INTEGER NOT NULL PRIMARY KEY,
                        title TEXT NOT NULL,
                        link TEXT NOT NULL,
                        slug TEXT NOT NULL
                    )
                """
        )

        // The composite key allows many articles per channel, but each channel and article pair
        // only once.
        db.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS promoted_content_article (
                        channel_id INTEGER NOT NULL,
                        article_id INTEGER NOT NULL,
                        PRIMARY KEY(channel_id, article_id)
                    )
                """
        )
    }
}
