/*
 * Loads categories from the publishing service and turns the raw response list into Category
 * models. The single list the service emits is split into items, each item is converted with the
 * static CategoryConverter.toModel, and the results are gathered back into one list. Errors are
 * rewrapped as ApiErrorException through RxUtils.mapErrors.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;
import com.talnora.liputan6.android.v3.converter.response.CategoryConverter;
import com.talnora.liputan6.android.v3.exception.ApiErrorException;
import com.talnora.liputan6.android.v3.model.Category;
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CategoryApiAdapterImpl implements CategoryApiAdapter {

    private PublishingService publishingService;

    private CategoryConverter categoryConverter;

    @Inject
    public CategoryApiAdapterImpl(PublishingService publishingService,
                                  CategoryConverter categoryConverter) {
        this.publishingService = publishingService;
        this.categoryConverter = categoryConverter;
    }


    @Override
    public final Observable<List<Category>> loadCategories() {
        // toList emits only once the upstream completes, so subscribers get one list; an empty
        // response gives an empty list rather than no emission.
        return publishingService.getCategories()
                // emit each category of the returned list on its own
                .flatMapIterable(new Func1<List<CategoryApiResponse>, Iterable<CategoryApiResponse>>() {
                    @Override
                    public Iterable<CategoryApiResponse> call(List<CategoryApiResponse> categoryApiResponses) {
                        return categoryApiResponses;
                    }
                })
                .map(new Func1<CategoryApiResponse, Category>() {
                    @Override
                    public Category call(CategoryApiResponse categoryApiResponse) {
                        return CategoryConverter.toModel(categoryApiResponse);
                    }
                })
                .toList()
                .compose(RxUtils.mapErrors(new Func1<Throwable, Throwable>() {
                    @Override
                    public Throwable call(Throwable e) {
                        // Keeps the original failure as the cause so callers can still inspect the
                        // network or conversion error.
                        return new ApiErrorException(e);
                    }
                }));
    }
}
