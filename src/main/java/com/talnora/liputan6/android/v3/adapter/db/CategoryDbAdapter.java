/*
 * Contract for reading the category list, hiding every stored category and storing categories,
 * each as an Observable.
 */
package com.talnora.liputan6.android.v3.adapter.db;

import com.talnora.liputan6.android.v3.model.Category;

import java.util.List;

import rx.Observable;

public interface CategoryDbAdapter {
    Observable<List<Category>> getCategories();

    Observable<Void> hideAllCategories();

    Observable<Void> saveCategories(List<Category> categories);
}
