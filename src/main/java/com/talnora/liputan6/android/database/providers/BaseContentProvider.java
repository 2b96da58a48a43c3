/*
 * Generic single-table content provider extended by the article, category and embedded-video
 * providers. Subclasses call onCreate here first to obtain the database helper, then set tableName
 * and contentUri. insert, update, delete and query all act on tableName through getDatabase.
 * runQuery executes a prebuilt QueryManager query for the subclasses' call() helpers.
 */
package com.talnora.liputan6.android.database.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.talnora.liputan6.android.database.DatabaseHelper;
import com.talnora.liputan6.android.database.managers.QueryManager.Query;

public class BaseContentProvider extends ContentProvider {

    protected String tableName;
    protected DatabaseHelper databaseHelper;
    protected Uri contentUri;

    @Override
    public boolean onCreate() {
        databaseHelper = DatabaseHelper.getInstance(getContext());

        return true;
    }

    /**
     * The providers declare no MIME types.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Returns the caller's Uri with the new row id appended. It returns null when
     * SQLiteDatabase.insert reports failure with -1 or an SQLException is thrown.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri result = null;
        Long id = (long) 0;

        try {
            id = getDatabase().insert(tableName, null, values);

            if (-1 < id) {
                result = ContentUris.withAppendedId(uri, id);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Treats selection as a column name and matches it against the Uri's last path segment;
     * selectionArgs are not used. For a Uri ending in 42 with selection _id, the rows where _id =
     * 42 are updated. A Uri with no last segment updates nothing and returns 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int result = 0;

        try {
            if (!TextUtils.isEmpty(uri.getLastPathSegment())) {
                // The last path segment is bound as an argument, not concatenated into the SQL
                result = getDatabase().update(tableName, values,
                                selection + " = ?",
                                new String[]{uri.getLastPathSegment()});
            }
        } catch (SQLException e) {
            throw e;
        }

        return result;
    }

    /**
     * Ignores the Uri and deletes by selection alone; a null selection deletes every row of the
     * table.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int result = 0;

        try {
            result =
                    getDatabase().delete(
                            tableName,
                            selection,
                            selectionArgs
                    );
        } catch (SQLException e) {
            throw e;
        }

        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return getDatabase().query(
                tableName,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder
        );
    }

    protected final Cursor runQuery(Query query) {
        return getDatabase().query(
                query.getTable(),
                query.getProjection(),
                query.getSelection(),
                query.getSelectionArgs(),
                null,
                null,
                query.getSortOrder()
        );
    }

    /**
     * Synchronized on the provider instance, and requires onCreate to have set databaseHelper
     * first.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        return databaseHelper.getWritableDatabase();
    }

}
