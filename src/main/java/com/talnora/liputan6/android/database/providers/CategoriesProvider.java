/*
 * Serves the categories table and answers category lookups through call(). Each helper reads an
 * _id from the extras, runs a QueryManager query via runQuery and returns a Bundle, or null when
 * the extras are null. getChildCategoriesId produces the id list that ArticlesProvider's category
 * operations read under the same key. getChannel climbs parent links to find a category's
 * top-level ancestor.
 */
package com.talnora.liputan6.android.database.providers;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.talnora.liputan6.android.database.managers.QueryManager;
import com.talnora.liputan6.android.database.managers.QueryManager.Query;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoriesProvider extends BaseContentProvider {
    public static final Uri categoriesContentUri =
            Uri.parse("content://com.talnora.bola.android.categoriesprovider");

    /**
     * oldestArticlePublishDate defaults to Long.MAX_VALUE so an empty category has no real oldest
     * date. `order` is quoted because it is an SQL keyword.
     */
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS categories (_id INTEGER NOT NULL PRIMARY KEY,name TEXT,parentId INTEGER,`order` INTEGER,updatedAt LONG,newestArticlePublishDate LONG DEFAULT 0,oldestArticlePublishDate LONG DEFAULT 9223372036854775807,hidden INTEGER DEFAULT 0,icon TEXT )";
    }

    @Override
    public boolean onCreate() {
        super.onCreate();

        tableName = "categories";
        contentUri = categoriesContentUri;

        return true;
    }

    /**
     * Dispatches on the method string; unknown methods go to ContentProvider.call.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = null;

        if (method.equals("com.talnora.liputan6.android.categories_provider.get_category_publish_date")) {
            result = getCategoryPublishDate(extras);
        }
        else if (method.equals("com.talnora.liputan6.android.categories_provider.get_category")) {
            result = getCategory(extras);
        }
        else if (method.equals("com.talnora.liputan6.android.categories_provider.get_child_categories_id")) {
            result = getChildCategoriesId(extras);
        }
        else if (method.equals("com.talnora.liputan6.android.categories_provider.get_channel")) {
            result = getChannel(extras);
        }
        else {
            result = super.call(method, arg, extras);
        }

        return result;
    }

    /**
     * Returns the category's stored newest and oldest article publish dates. When the category row
     * is missing, only oldestArticlePublishDate is set, to Long.MAX_VALUE, so a caller reading
     * newestArticlePublishDate gets the Bundle default of 0.
     */
    private Bundle getCategoryPublishDate(Bundle extras) {
        Bundle bundle = null;

        if (extras != null) {
            Query query =
                    QueryManager.buildCategoryByIdQuery(
                            extras.getInt("_id"));

            Cursor cursor = null;
            try {
                cursor = runQuery(query);

                bundle = new Bundle();

                if (cursor == null || cursor.getCount() == 0) {
                    bundle.putLong(
                            "oldestArticlePublishDate",
                            Long.MAX_VALUE
                    );
                }

                else {
                    cursor.moveToFirst();

                    long newestPublishDate =
                            cursor.getLong(cursor.getColumnIndex("newestArticlePublishDate"));

                    long oldestPublishDate =
                            cursor.getLong(cursor.getColumnIndex("oldestArticlePublishDate"));

                    // A stored 0 is treated like the table default: a row with newest 1500 and
                    // oldest 0 yields newest 1500 and oldest Long.MAX_VALUE.
                    if (oldestPublishDate == 0) {
                        oldestPublishDate = Long.MAX_VALUE;
                    }

                    bundle.putLong(
                            "newestArticlePublishDate",
                            newestPublishDate
                    );

                    bundle.putLong(
                            "oldestArticlePublishDate",
                            oldestPublishDate
                    );
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return bundle;
    }

    /**
     * Builds a list that starts with the requested id, followed by the ids from the child-category
     * query in cursor order. For id 5 with children 7 and 9, the list is [5, 7, 9]. Both branches
     * store the list, so a non-null result always holds at least the requested id.
     */
    private Bundle getChildCategoriesId(Bundle extras) {
        Bundle bundle = null;
        if (extras != null) {
            int firstCategoryId = extras.getInt("_id");
            List<Integer> categoryIds = new ArrayList<Integer>();
            categoryIds.add(firstCategoryId);
            Query query = QueryManager.buildChildCategoriesQuery(firstCategoryId);
            Cursor cursor = null;

            try {
                cursor = runQuery(query);
                bundle = new Bundle();

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int categoryId = cursor.getInt(cursor.getColumnIndex("_id"));
                        categoryIds.add(categoryId);
                    } while (cursor.moveToNext());

                    bundle.putIntegerArrayList(
                            "com.talnora.liputan6.android.categories_provider.get_child_categories_id",
                            (ArrayList<Integer>) categoryIds
                    );
                } else {
                    bundle.putIntegerArrayList(
                            "com.talnora.liputan6.android.categories_provider.get_child_categories_id",
                            (ArrayList<Integer>) categoryIds
                    );
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return bundle;
    }

    /**
     * Returns the category row as a parcelable CategoryApiResponse, or an empty Bundle when no row
     * matches.
     */
    private Bundle getCategory(Bundle extras) {
        Bundle bundle = null;

        if (extras != null) {
            int categoryId = extras.getInt("_id");
            Query query = QueryManager.buildCategoryByIdQuery(categoryId);
            Cursor cursor = null;

            try {
                cursor = runQuery(query);
                bundle = new Bundle();

                if (cursor == null) {
                    return bundle;
                } else if (cursor.moveToFirst()) {
                    CategoryApiResponse category = new CategoryApiResponse(cursor);
                    bundle.putParcelable("com.talnora.liputan6.android.categories_provider.get_category", category);
                } else {
                    cursor.close();
                    return bundle;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return bundle;
    }

    /**
     * Finds a category's channel, meaning the ancestor whose parent id is zero, negative or
     * special. A special starting id returns an empty Bundle without any lookup. A category
     * missing anywhere on the chain also leaves the Bundle empty.
     */
    private Bundle getChannel(Bundle extras) {
        Bundle bundle = null;

        if (extras != null) {
            int categoryId = extras.getInt("_id");
            bundle = new Bundle();

            if (!CategoryApiResponse.isSpecialCategoryId(categoryId)) {
                Cursor cursor = null;

                try {
                    // Walk up the parent chain until a top-level category is found
                    while (true) {
                        // Each pass closes the previous pass's cursor before replacing it, and the
                        // last cursor is closed in finally.
                        if (cursor != null) {
                            cursor.close();
                        }

                        Query query = QueryManager.buildCategoryByIdQuery(categoryId);
                        cursor = runQuery(query);

                        if (cursor == null || !cursor.moveToFirst()) {
                            break;
                        } else {
                            CategoryApiResponse category = new CategoryApiResponse(cursor);
                            // Example: category 12 has parent 3, and 3 has parent 0. The first
                            // pass loads 12 and moves on to 3; the second loads 3 and stores it
                            // because its parent is 0.
                            categoryId = category.getParentId();
                            if (CategoryApiResponse.isSpecialCategoryId(category.getParentId()) ||
                                        category.getParentId() <= 0) {
                                bundle.putParcelable("com.talnora.liputan6.android.categories_provider.get_channel", category);
                                break;
                            }
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }

        return bundle;
    }

}
