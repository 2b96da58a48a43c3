/*
 * Reads and writes categories through the app's categories content provider. Each operation runs
 * on the io scheduler when subscribed and passes errors through RxUtils.wrapDbErrors. Reading
 * loads the visible children of one fixed parent, sorted by the order column, and converts each
 * row into a Category. Saving converts each Category back into a CategoryApiResponse, tries an
 * update first and inserts only when no row matched. Hiding sets the hidden flag on every row, so
 * calling it before saveCategories leaves visible only the categories that save writes back with
 * hidden false.
 */
package com.talnora.liputan6.android.v3.adapter.db;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talnora.liputan6.android.database.providers.CategoriesProvider;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;
import com.talnora.liputan6.android.v3.converter.response.CategoryConverter;
import com.talnora.liputan6.android.v3.model.Category;
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CategoryDbAdapterSQLite implements CategoryDbAdapter {
    /**
     * Supplies the content resolver used by every operation here.
     */
    Context context;

    private CategoryConverter categoryConverter;


    @Inject
    public CategoryDbAdapterSQLite (Context context, CategoryConverter categoryConverter) {
        this.context = context;
        this.categoryConverter = categoryConverter;
    }

    @Override
    public final Observable<List<Category>> getCategories() {
        return Observable
                .create(new Observable.OnSubscribe<List<CategoryApiResponse>>() {
                    @Override
                    public void call(Subscriber<? super List<CategoryApiResponse>> subscriber) {
                        subscriber.onNext(queryCategories());
                        subscriber.onCompleted();
                    }
                })
                .flatMapIterable(new Func1<List<CategoryApiResponse>, List<CategoryApiResponse>>() {
                    @Override
                    public List<CategoryApiResponse> call(List<CategoryApiResponse> videoApiResponse) {
                        return videoApiResponse;
                    }
                })
                .map(new Func1<CategoryApiResponse, Category>() {
                    @Override
                    public Category call(CategoryApiResponse categoryApiResponse) {
                        return CategoryConverter.toModel(categoryApiResponse);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<List<Category>>wrapDbErrors());
    }

    @Override
    public final Observable<Void> hideAllCategories() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            public void call(Subscriber<? super Void> subscriber) {
                // The client reaches the provider object itself. getLocalContentProvider returns
                // it only when the provider runs in this process, and the cast expects a
                // CategoriesProvider.
                ContentProviderClient contentProviderClient = context.getContentResolver().acquireContentProviderClient(CategoriesProvider.categoriesContentUri);
                CategoriesProvider categoriesProvider=(CategoriesProvider) contentProviderClient.getLocalContentProvider();
                // setTransactionSuccessful must come before endTransaction, or ending the
                // transaction rolls the update back.
                categoriesProvider.getDatabase().beginTransaction();
                ContentValues values = new ContentValues();

                values.put("hidden", true);
                String table = "categories";
                // A null where clause and null arguments match every row in the table, so all
                // categories are hidden, not only those a read would return.
                categoriesProvider.getDatabase().update(table,values,null,null);
                categoriesProvider.getDatabase().setTransactionSuccessful();
                categoriesProvider.getDatabase().endTransaction();
                contentProviderClient.release();
                // Emits a single null Void as the done signal, followed by onCompleted.
                subscriber.onNext((Void) null);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<Void>wrapDbErrors());
    }

    @Override
    public final Observable<Void> saveCategories(List<Category> categories) {
        // Each category is written as a side effect inside map, with one update or insert per
        // item. Nothing is written until the Observable is subscribed.
        return Observable
                .from(categories)
                .map(new Func1<Category, Void>() {
                    @Override
                    public Void call(Category category) {
                        CategoryApiResponse categoryApiResponse = CategoryConverter.toApiResponse(category);
                        ContentValues serverParametersValue = new ContentValues();
                        serverParametersValue.put("_id", categoryApiResponse.getId());
                        // The name is trimmed before it is stored. A null name would throw inside
                        // map and end the stream with an error.
                        serverParametersValue.put("name", categoryApiResponse.getName().trim());
                        serverParametersValue.put("parentId", categoryApiResponse.getParentId());
                        // Because order is an SQL keyword, the column is quoted with backticks
                        // here and in the orderBy of queryCategories.
                        serverParametersValue.put("`order`", categoryApiResponse.getOrder());
                        serverParametersValue.put("updatedAt", categoryApiResponse.getUpdatedAt());
                        serverParametersValue.put("hidden", categoryApiResponse.isHidden());
                        serverParametersValue.put("icon", categoryApiResponse.getIcon());
                        int updatedRows;
                        // The id-appended URI targets this category's row, and the returned count
                        // of changed rows decides between keeping the update and inserting.
                        updatedRows = context.getContentResolver().update(ContentUris.withAppendedId(CategoriesProvider.categoriesContentUri, categoryApiResponse.getId()), serverParametersValue, "_id", null);
                        boolean isCategoryAlreadyExist = updatedRows > 0;
                        // The publish-date columns are added only on insert, so an existing row
                        // keeps its stored dates. For example, a stored id 5 updates one row and
                        // its dates stay as they were, while a new id 9 updates zero rows and is
                        // inserted with both dates.
                        if (!isCategoryAlreadyExist) {
                            serverParametersValue.put("newestArticlePublishDate", categoryApiResponse.getNewestArticlePublishDate());
                            serverParametersValue.put("oldestArticlePublishDate", categoryApiResponse.getOldestArticlePublishDate());
                            context.getContentResolver().insert(CategoriesProvider.categoriesContentUri, serverParametersValue);
                        }
                        return null;
                    }
                })
                .toList()
                .map(new Func1<List<Void>, Void>() {
                    @Override
                    public Void call(List<Void> voids) {
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<Void>wrapDbErrors());
    }

    /**
     * Runs synchronously on the calling thread. getCategories invokes it inside its subscription,
     * so there it runs on the io scheduler.
     */
    final List<CategoryApiResponse> queryCategories() {
        String[] columns = {"*"};
        // Keeps only rows whose parentId equals the single argument and whose hidden flag is 0,
        // which drops everything hideAllCategories marked.
        String selection = "parentId = ? AND hidden = 0";
        String[] selectionArgs = {"417"};
        String orderBy = "`order` ASC";
        Cursor cursor = null;
        List<CategoryApiResponse> categoryApiResponses = new ArrayList<>();
        try {
            cursor = context.getContentResolver().query(CategoriesProvider.categoriesContentUri, columns, selection, selectionArgs, orderBy);
            // moveToFirst returns false on an empty result and leaves the list empty. Otherwise
            // the do-while reads the current row before advancing.
            boolean isSuccessful = cursor.moveToFirst();
            if (isSuccessful) {
                do {
                    categoryApiResponses.add(new CategoryApiResponse(cursor));
                }
                while (cursor.moveToNext());
            }
        }
        finally {
            // The null check covers a query that threw before the cursor was assigned. Closing in
            // finally releases the cursor even if reading a row fails.
            if (cursor != null) {
                cursor.close();
            }
        }
        return categoryApiResponses;
    }
}
