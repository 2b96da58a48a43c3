/*
 * Backs the articles table with a content provider. Once onCreate has named the table, the
 * inherited insert, update, delete and query methods act on it. call() adds named operations that
 * either reset ranking columns in place or return results packed in a Bundle. The category-scoped
 * operations read the id list that CategoriesProvider returns under its get_child_categories_id
 * key, so that bundle can be fetched there and passed here unchanged. deleteArticleById lets
 * in-process code delete a row without building a Uri.
 */
package com.talnora.liputan6.android.database.providers;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.database.managers.QueryManager;
import com.talnora.liputan6.android.database.managers.QueryManager.Query;
import com.talnora.liputan6.android.models.Article;

import java.util.ArrayList;
import java.util.List;

public class ArticlesProvider extends BaseContentProvider {
    public static final Uri articlesContentUri =
            Uri.parse("content://com.talnora.bola.android.articlesprovider");

    /**
     * Schema used when the database is created. The 9999 defaults mean an article holds no
     * headline slot, and the reset operations in call() restore those values; pageRequestCount
     * starts at 0.
     */
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS articles (_id INTEGER NOT NULL PRIMARY KEY,title TEXT,shortDescription TEXT,content TEXT,editors TEXT,reporters TEXT,updatedAt INTEGER DEFAULT 0,publishDate INTEGER DEFAULT 0,images TEXT,videos TEXT,categoryId INTEGER,pageRequestCount INTEGER DEFAULT 0,type TEXT,headlinePositionInhome INTEGER DEFAULT 9999,headlinePositionInChannel INTEGER DEFAULT 9999,canonicalUrl TEXT,readState BOOLEAN DEFAULT FALSE,relatedIds TEXT,relatedUpdatedDate INTEGER DEFAULT 0,channelName TEXT,categoryName TEXT,advertorial BOOLEAN DEFAULT FALSE,multipage BOOLEAN DEFAULT FALSE)";
    }

    /**
     * Deletes one article by primary key through the local provider instance, so it works only
     * when the provider runs in the caller's process, because getLocalContentProvider returns null
     * otherwise. The Uri is null because delete ignores it and uses only the selection.
     */
    public static void deleteArticleById(int articleId) {
        ContentProviderClient client = PublishingApp.getInstance()
                .getContentResolver()
                .acquireContentProviderClient(articlesContentUri);
        try {
            ((ArticlesProvider) client.getLocalContentProvider())
                    .delete(
                            null,
                            "_id = ?",
                            new String[]{String.valueOf(articleId)}
                    );
        } finally {
            // Released in finally so the client is freed even when the delete throws.
            client.release();
        }
    }

    @Override
    public boolean onCreate() {
        // Must run first so the shared database helper exists before any query; the table name and
        // Uri are set afterwards for the inherited CRUD methods.
        super.onCreate();

        tableName = "articles";
        contentUri = articlesContentUri;

        return true;
    }

    /**
     * Dispatches on the method string, and unknown methods fall through to ContentProvider.call.
     * The two inline reset branches update rows and return null, while the other branches return
     * whatever Bundle their helper builds.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = null;

        if (method.equals("com.talnora.liputan6.android.articles_provider.get_newest_article_id_in_category")) {
            result = getNewestPublishDateInCategory(extras);
        }

        else if (method.equals("com.talnora.liputan6.android.articles_provider.reset_page_request_count")) {
            // Sets every article whose count is not already -1 to -1; the where clause skips rows
            // that need no change.
            ContentValues values = new ContentValues();
            values.put("pageRequestCount", -1);

            String where = "pageRequestCount != ?";
            String whereArg[] = {"-1"};

            getDatabase().beginTransaction();
            getDatabase().update("articles", values, where, whereArg);
            getDatabase().setTransactionSuccessful();
            getDatabase().endTransaction();
        }

        else if (method.equals("com.talnora.liputan6.android.articles_provider.article_exists")) {
            result = articleExists(extras);
        }

        else if (method.equals("com.talnora.liputan6.android.articles_provider.reset_headline_position_in_home")) {
            // Restores the home headline position to the 9999 default for every article that
            // currently holds a slot.
            ContentValues values = new ContentValues();
            values.put("headlinePositionInhome", 9999);

            String where = "headlinePositionInhome != ?";
            String whereArg[] = {"9999"};

            getDatabase().beginTransaction();
            getDatabase().update("articles", values, where, whereArg);
            getDatabase().setTransactionSuccessful();
            getDatabase().endTransaction();
        }

        else if (method.equals("com.talnora.liputan6.android.articles_provider.reset_headline_position_in_channel")) {
            result = resetHeadlinePositionInChannel(extras);
        }

        else if (method.equals("com.talnora.liputan6.android.articles_provider.get_related_articles")) {
            result = getRelatedArticles(extras);
        }

        else {
            result = super.call(method, arg, extras);
        }

        return result;
    }

    /**
     * Loads the articles whose ids are listed under relatedIds, using the table, selection and
     * order that QueryManager builds for those ids. Rows become Article objects in cursor order.
     * When no rows match, the returned Bundle is empty rather than null.
     */
    private Bundle getRelatedArticles(Bundle extras) {
        Query query =
                QueryManager.buildArticlesByIdsQuery(
                        extras.getIntegerArrayList("relatedIds"));

        Cursor cursor = null;
        Bundle bundle;

        try {
            cursor =
                    getDatabase().query(
                            query.getTable(),
                            query.getProjection(),
                            query.getSelection(),
                            query.getSelectionArgs(),
                            null,
                            null,
                            query.getSortOrder()
                    );

            bundle = new Bundle();

            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                List<Article> articles = new ArrayList<Article>();

                do {
                    articles.add(new Article(cursor));
                } while (cursor.moveToNext());

                // The list is created as an ArrayList, so this cast always succeeds.
                bundle.putParcelableArrayList("com.talnora.liputan6.android.articles_provider.get_related_articles",
                        (ArrayList<Article>) articles);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return bundle;
    }

    /**
     * Returns the publishDate of the newest article in any of the given categories under the key
     * publishDate, or an empty Bundle if none match. For ids [5, 7] the selection becomes
     * categoryId = ? OR categoryId = ? with args 5 and 7, and the first row of the publishDate
     * DESC ordering holds the answer.
     */
    private Bundle getNewestPublishDateInCategory(Bundle extras) {
        int i;
        List<Integer> categories =
                extras.getIntegerArrayList("com.talnora.liputan6.android.categories_provider.get_child_categories_id");
        StringBuilder selection = new StringBuilder();
        List<String> selectionArgs = new ArrayList<String>();

        // With a null or empty list the selection stays empty, so SQLiteDatabase adds no WHERE
        // clause and the newest article of the whole table is returned.
        if (categories != null) {
            for (i = 0; i < categories.size(); i++) {
                selection.append("categoryId = ?");

                // Adds OR between terms, but not after the last one.
                if (i < categories.size() - 1) {
                    selection.append(" OR ");
                }

                selectionArgs.add(String.valueOf(categories.get(i)));
            }
        }

        String[] strSelectionArgs = new String[selectionArgs.size()];
        selectionArgs.toArray(strSelectionArgs);

        Cursor cursor = null;
        Bundle bundle;

        try {
            cursor =
                    getDatabase().query(
                            "articles",
                            new String[]{"*"},
                            selection.toString(),
                            strSelectionArgs,
                            null,
                            null,
                            "publishDate DESC "
                    );

            bundle = new Bundle();

            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();

                bundle.putLong(
                        "publishDate",
                        cursor.getLong(cursor.getColumnIndex("publishDate"))
                );
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return bundle;
    }

    /**
     * Resets headlinePositionInChannel to 9999 for articles in the listed categories that
     * currently hold a channel slot. The category terms sit in parentheses so that OR stays inside
     * the AND. With ids [5, 7] the clause is headlinePositionInChannel != ? AND (categoryId = ? OR
     * categoryId = ?) with args 9999, 5, 7. Always returns null.
     */
    private Bundle resetHeadlinePositionInChannel(Bundle extras) {
        int i;
        List<Integer> categories =
                extras.getIntegerArrayList("com.talnora.liputan6.android.categories_provider.get_child_categories_id");
        StringBuilder where;
        ContentValues values;

        values = new ContentValues();
        values.put("headlinePositionInChannel", 9999);

        where = new StringBuilder();
        where.append("headlinePositionInChannel != ?")
                .append(" AND (");

        List<String> whereArgs = new ArrayList<String>();
        // The first placeholder belongs to the != test, so 9999 must be added before any category
        // id to keep the arguments aligned.
        whereArgs.add("9999");

        for (i = 0; i < categories.size(); i++) {
            where.append("categoryId = ?");

            if (i < categories.size() - 1) {
                where.append(" OR ");
            }

            whereArgs.add(String.valueOf(categories.get(i)));
        }

        where.append(")");

        String[] whereArg = new String[whereArgs.size()];
        whereArgs.toArray(whereArg);

        getDatabase().beginTransaction();
        getDatabase().update("articles", values, where.toString(), whereArg);
        getDatabase().setTransactionSuccessful();
        getDatabase().endTransaction();

        return null;
    }

    /**
     * Reads the article id, which is 0 if the key is absent, and then reuses the parameter for a
     * fresh result Bundle, so the caller's extras are left unchanged. The stored flag is true when
     * a row with that _id exists.
     */
    private Bundle articleExists(Bundle bundle) {
        int currentArticleId = bundle.getInt("com.talnora.liputan6.android.bundle_key_current_article_id");
        bundle = new Bundle();

        Cursor cursor = null;
        try {
            cursor =
                    getDatabase().query(
                            "articles",
                            new String[]{"_id"},
                            "_id = ? ",
                            new String[]{String.valueOf(currentArticleId)},
                            null,
                            null,
                            null
                    );

            bundle.putBoolean(
                    "com.talnora.liputan6.android.articles_provider.article_exists",
                    cursor.getCount() > 0
            );
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return bundle;
    }

}
