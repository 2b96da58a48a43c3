/*
 * Fetches category data from CategoriesProvider through ContentResolver.call rather than a cursor
 * query. Each public method puts the id under "_id" in a Bundle, names a provider method string,
 * and reads one value from the Bundle it gets back. callProvider is the single path to the
 * provider and dereferences the weakly held Context, so that Context must still be alive.
 */
package com.talnora.liputan6.android.database.managers;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.talnora.liputan6.android.database.providers.CategoriesProvider;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;

import java.lang.ref.WeakReference;
import java.util.List;

public class DataManager {
    private WeakReference<Context> contextRef;

    public DataManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Reads the result under the key oldestArticlePublishDate, not under the method name as the
     * other getters do; Bundle.getLong yields 0 if that key is absent.
     */
    public final long getCategoryPublishDate(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("_id", categoryId);
        long publishDate = callProvider(CategoriesProvider.categoriesContentUri, "com.talnora.liputan6.android.categories_provider.get_category_publish_date", args).getLong("oldestArticlePublishDate");
        return publishDate;
    }

    public final CategoryApiResponse getCategory(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("_id", categoryId);

        // take it as a parcelable object
        CategoryApiResponse category = callProvider(CategoriesProvider.categoriesContentUri, "com.talnora.liputan6.android.categories_provider.get_category", args).getParcelable("com.talnora.liputan6.android.categories_provider.get_category");
        return category;
    }

    public final CategoryApiResponse getChannel(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("_id", categoryId);

        // take it as a parcelable object
        CategoryApiResponse channel = callProvider(CategoriesProvider.categoriesContentUri, "com.talnora.liputan6.android.categories_provider.get_channel", args).getParcelable("com.talnora.liputan6.android.categories_provider.get_channel");
        return channel;
    }

    /**
     * Bundle.getIntegerArrayList returns null when the key is missing, so callers may receive null
     * rather than an empty list.
     */
    public final List<Integer> getChildCategoriesIds(int parentId) {
        Bundle args = new Bundle();
        args.putInt("_id", parentId);

        // take it as a ArrayList of Integer
        List<Integer> childCategoriesIds = callProvider(CategoriesProvider.categoriesContentUri, "com.talnora.liputan6.android.categories_provider.get_child_categories_id", args).getIntegerArrayList("com.talnora.liputan6.android.categories_provider.get_child_categories_id");
        return childCategoriesIds;
    }

    /**
     * Every public method calls a getter on the returned Bundle directly, so the provider must
     * return a non-null Bundle for each method name used here.
     */
    private Bundle callProvider(Uri contentUri, String method, Bundle args) {
        ContentResolver contentResolver = contextRef.get().getContentResolver();

        Bundle data = contentResolver.call(contentUri, method, null, args);

        return data;
    }
}
