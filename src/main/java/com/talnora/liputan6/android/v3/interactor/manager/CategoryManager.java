/*
 * Fetches the category list from the API, writes it to the database and then emits what the
 * database holds, so subscribers see the stored list rather than the raw response. A non-empty
 * response first triggers hideAllCategories. Each flatMap stage waits for the previous database
 * call to emit before the next one starts. Results are delivered on the injected scheduler, and
 * any error from the API or the database ends the stream without handling here.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.CategoryApiAdapter;
import com.talnora.liputan6.android.v3.adapter.db.CategoryDbAdapter;
import com.talnora.liputan6.android.v3.model.Category;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class CategoryManager {
    CategoryDbAdapter dbAdapter;
    private CategoryApiAdapter apiAdapter;
    private Scheduler scheduler;

    @Inject
    public CategoryManager(CategoryDbAdapter dbAdapter, CategoryApiAdapter apiAdapter,
                           Scheduler scheduler) {
        this.dbAdapter = dbAdapter;
        this.apiAdapter = apiAdapter;
        this.scheduler = scheduler;
    }

    public final Observable<List<Category>> loadCategories() {
        return apiAdapter.loadCategories()
                .flatMap(new Func1<List<Category>, Observable<List<Category>>>() {
                    @Override
                    public Observable<List<Category>> call(final List<Category> categoryList) {
                        // Stored categories are only hidden when the server returned a non-empty list
                        if (categoryList != null && categoryList.size() > 0) {
                            return dbAdapter.hideAllCategories()
                                    .map(new Func1<Object, List<Category>>() {
                                        @Override
                                        public List<Category> call(Object o) {
                                            // The list captured from the API response is passed
                                            // on, and whatever hideAllCategories emitted is
                                            // ignored; each item that call emits sends the list
                                            // onward once more.
                                            return categoryList;
                                        }
                                    });
                        } else {
                            // A null or empty response is forwarded as is, so saveCategories and
                            // getCategories still run.
                            return Observable.just(categoryList);
                        }
                    }
                }).flatMap(new Func1<List<Category>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<Category> categoryList) {
                        return dbAdapter.saveCategories(categoryList);
                    }
                })
                .flatMap(new Func1<Void, Observable<List<Category>>>() {
                    @Override
                    public Observable<List<Category>> call(Void saved) {
                        return dbAdapter.getCategories();
                    }
                })
                .observeOn(this.scheduler);
    }
}
