/*
 * Opens and manages the app's SQLite database, creating every table on a fresh install and running
 * patches on upgrade. getInstance shares one helper built with the default name and version, while
 * the public constructors let callers pick another file name or version. onUpgrade maps each
 * target version to a patch in a lazily built list, indexed by version minus two. Three methods
 * empty tables: one clears every table found in sqlite_master inside a single transaction, and the
 * others clear fixed tables by name.
 */
package com.talnora.liputan6.android.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talnora.liputan6.android.database.patch.PatchVersion15;
import com.talnora.liputan6.android.database.patch.PatchVersion16;
import com.talnora.liputan6.android.database.patches.PatchVersion10;
import com.talnora.liputan6.android.database.patches.PatchVersion11;
import com.talnora.liputan6.android.database.patches.PatchVersion12;
import com.talnora.liputan6.android.database.patches.PatchVersion13;
import com.talnora.liputan6.android.database.patches.PatchVersion14;
import com.talnora.liputan6.android.database.patches.PatchVersion2;
import com.talnora.liputan6.android.database.patches.PatchVersion3;
import com.talnora.liputan6.android.database.patches.PatchVersion4;
import com.talnora.liputan6.android.database.patches.PatchVersion5;
import com.talnora.liputan6.android.database.patches.PatchVersion6;
import com.talnora.liputan6.android.database.patches.PatchVersion7;
import com.talnora.liputan6.android.database.patches.PatchVersion8;
import com.talnora.liputan6.android.database.patches.PatchVersion9;
import com.talnora.liputan6.android.database.providers.ArticlesProvider;
import com.talnora.liputan6.android.database.providers.CategoriesProvider;
import com.talnora.liputan6.android.database.providers.EmbeddedVideosProvider;
import com.talnora.liputan6.android.v3.adapter.db.model.ClipTable;
import com.talnora.liputan6.android.v3.adapter.db.model.VideoTable;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "liputan6.com.db";
    /**
     * Schema version passed to SQLiteOpenHelper. The patch list ends at PatchVersion16, so this
     * value and the list must grow together.
     */
    private static final int VERSION = 16;
    /**
     * Equals Long.MAX_VALUE, the largest long.
     */
    public static final long MAX_DATE = Long.MAX_VALUE;

    /**
     * Lowest patch version onUpgrade will run, whatever the old version was.
     */
    private static final int MINIMUM_ALLOWED_PATCH_VERSION = 14;

    /**
     * Shared helper returned by getInstance, created from the first context it receives.
     */
    private static DatabaseHelper instance;
    /**
     * Patch list, built on the first upgrade and reused after that.
     */
    private List<DBPatch> patches;

    private DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    /**
     * Public constructors bypass the singleton and create separate helpers for the given file
     * name, and optionally the given version.
     */
    public DatabaseHelper(Context context, String name) {
        super(context, name, null, VERSION);
    }

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * synchronized keeps two threads from each creating a helper on first use.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    /**
     * Runs only for a database that does not exist yet, and builds the full current schema
     * directly, so no patch runs on a fresh install.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ArticlesProvider.getCreateTableSql());
        db.execSQL(CategoriesProvider.getCreateTableSql());
        db.execSQL(EmbeddedVideosProvider.getCreateTableSql());
        db.execSQL(ClipTable.getCreateTableSql());
        db.execSQL(VideoTable.getCreateTableSql());
        db.execSQL(CREATE_HISTORY_TABLE_SQL);
        db.execSQL(CREATE_PROMOTED_CONTENT_TABLE_SQL);
        db.execSQL(CREATE_PROMOTED_CONTENT_ARTICLE_TABLE_SQL);
        db.execSQL(CREATE_TAG_TABLE_SQL);
        db.execSQL(CREATE_ARTICLE_TAG_TABLE_SQL);
    }

    /**
     * Loops once per target version; each step applies the patch for that version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Applies patches for versions max(oldVersion + 1, 14) through newVersion inclusive.
        // Example: 15 to 16 runs PatchVersion16, while 5 to 16 runs only 14, 15 and 16.
        for (int i = Math.max(oldVersion + 1, MINIMUM_ALLOWED_PATCH_VERSION); i <= newVersion; i++) {
            // Called on every pass, but getPatch builds the list only once.
            List<DBPatch> patches = getPatch();
            // Index i - 2 works because the list starts at PatchVersion2: i = 14 gives index 12,
            // PatchVersion14, and i = 16 gives index 14, PatchVersion16. A newVersion above 16
            // would make get throw IndexOutOfBoundsException.
            DBPatch patch = patches.get(i - 2);
            patch.apply(db);
        }
    }

    /**
     * Deletes the rows but keeps the tables, for every table sqlite_master lists. That can include
     * SQLite's own tables such as sqlite_sequence, which article_tag's AUTOINCREMENT creates;
     * clearing it restarts those counters.
     */
    public void truncateAllTables() {
        Cursor c = null;
        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            final int nameColIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                // Table names come from sqlite_master itself, and each table is emptied with a
                // delete that has no where clause.
                db.delete(c.getString(nameColIndex), null, null);
            }
            // Without this call, endTransaction rolls back, so an exception part-way leaves every
            // table unchanged.
            db.setTransactionSuccessful();
        } finally {
            // The cursor is closed before the transaction ends. Any error from close is ignored so
            // that endTransaction still runs.
            try {
                if (c != null && !c.isClosed())
                    c.close();
            } catch (Exception ignored) {
            }
            db.endTransaction();
        }
    }

    public void truncateCategoryTable() {
        getWritableDatabase().delete("categories", null, null);
    }

    /**
     * Two separate deletes with no shared transaction, so a failure between them can leave
     * articles cleared but embedded_videos intact.
     */
    public void truncateArticleAndEmbeddedVideoTable() {
        getWritableDatabase().delete("articles", null, null);
        getWritableDatabase().delete("embedded_videos", null, null);
    }

    /**
     * Order matters: position k holds the patch for version k + 2, which onUpgrade relies on.
     */
    private List<DBPatch> getPatch() {
        if (patches == null) {
            patches = new ArrayList<>();
            patches.add(new PatchVersion2());
            patches.add(new PatchVersion3());
            patches.add(new PatchVersion4());
            patches.add(new PatchVersion5());
            patches.add(new PatchVersion6());
            patches.add(new PatchVersion7());
            patches.add(new PatchVersion8());
            patches.add(new PatchVersion9());
            patches.add(new PatchVersion10());
            patches.add(new PatchVersion11());
            patches.add(new PatchVersion12());
            patches.add(new PatchVersion13());
            patches.add(new PatchVersion14());
            patches.add(new PatchVersion15());
            patches.add(new PatchVersion16());
        }
        return patches;
    }

    /**
     * IF NOT EXISTS lets this run against a database that already has the table without failing.
     * article_id is the primary key, so each article has at most one history row, and is_deleted
     * defaults to 0.
     */
    private static final String CREATE_HISTORY_TABLE_SQL = "\n" +
            "            CREATE TABLE IF NOT EXISTS history_table (\n" +
            "                article_id INTEGER NOT NULL PRIMARY KEY,\n" +
            "                article_title TEXT NOT NULL,\n" +
            "                last_opened INTEGER NOT NULL,\n" +
            "                is_deleted INTEGER NOT NULL DEFAULT 0\n" +
            "            )\n" +
            "            ";

    private static final String CREATE_PROMOTED_CONTENT_TABLE_SQL = "\n" +
            "            CREATE TABLE IF NOT EXISTS promoted_content_table (\n" +
            "                channel_id INTEGER NOT NULL PRIMARY KEY,\n" +
            "                title TEXT NOT NULL,\n" +
            "                link TEXT NOT NULL,\n" +
            "                slug TEXT NOT NULL\n" +
            "            )\n" +
            "            ";

    /**
     * The composite key allows each channel and article pair only once.
     */
    private static final String CREATE_PROMOTED_CONTENT_ARTICLE_TABLE_SQL = "\n" +
            "            CREATE TABLE IF NOT EXISTS promoted_content_article (\n" +
            "                channel_id INTEGER NOT NULL,\n" +
            "                article_id INTEGER NOT NULL,\n" +
            "                PRIMARY KEY(channel_id, article_id)\n" +
            "            )\n" +
            "            ";

    private static final String CREATE_TAG_TABLE_SQL = "\n" +
            "            CREATE TABLE IF NOT EXISTS tag (\n" +
            "                id INTEGER NOT NULL PRIMARY KEY,\n" +
            "                title TEXT NOT NULL,\n" +
            "                slug TEXT NOT NULL\n" +
            "            )\n" +
            "            ";

    /**
     * Rows are keyed by an autoincrement id, so the schema itself does not stop the same article
     * and tag pair from appearing twice.
     */
    private static final String CREATE_ARTICLE_TAG_TABLE_SQL = "\n" +
            "            CREATE TABLE IF NOT EXISTS article_tag (\n" +
            "                id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "                article_id INTEGER NOT NULL,\n" +
            "                tag_id INTEGER NOT NULL\n" +
            "            )\n" +
            "            ";
}
