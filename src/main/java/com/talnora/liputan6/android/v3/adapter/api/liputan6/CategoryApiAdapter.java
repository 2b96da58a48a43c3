/*
 * Contract for fetching the category list as an observable of Category models.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.v3.model.Category;

import java.util.List;

import rx.Observable;

public interface CategoryApiAdapter {
    Observable<List<Category>> loadCategories();
}
