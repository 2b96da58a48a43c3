/*
 * Patch that creates a tag table keyed by id and an article_tag table linking article ids to tag
 * ids.
 */
package com.talnora.liputan6.android.database.patch

import android.database.sqlite.SQLiteDatabase

import com.talnora.liputan6.android.database.DBPatch

class PatchVersion16 : DBPatch() {
    override fun apply(db: SQLiteDatabase) {
        db.execSQL(
            """
                   CREATE TABLE IF NOT EXISTS tag (
                        id INTEGER NOT NULL PRIMARY KEY,
                        title TEXT NOT NULL,
                        slug TEXT NOT NULL
                    )
                """
        )

        // Each link row has its own id as key, and article_id and tag_id carry no key or
        // uniqueness constraint.
        db.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS article_tag (
                        id INTEGER NOT NULL PRIMARY KEY,
                        article_id INTEGER NOT NULL,
                        tag_id INTEGER NOT NULL
                    )
                """
        )
    }
}
