/*
 * Converts between the category API response and the Category model through two static methods
 * that mirror each other field by field. A null input gives null.
 */
package com.talnora.liputan6.android.v3.converter.response;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;
import com.talnora.liputan6.android.v3.model.Category;

import javax.inject.Inject;

public class CategoryConverter {

    @Inject
    public CategoryConverter() {

    }

    public static Category toModel(CategoryApiResponse response) {
        if (response == null) {
            return null;
        }
        Category model = new Category();
        model.setCategoryId(response.getId());
        model.setName(response.getName());
        model.setParentId(response.getParentId());
        // The response's order becomes the model's position, and toApiResponse copies it back the
        // same way.
        model.setPosition(response.getOrder());
        // Visibility is the negation of hidden, so hidden true gives visible false, and
        // toApiResponse negates it back.
        model.setVisible(!response.isHidden());
        // The slug is filled from the icon field, and toApiResponse writes the slug back into
        // icon.
        model.setSlug(response.getIcon());
        return model;
    }

    public static CategoryApiResponse toApiResponse(Category model) {
        if (model == null) {
            return null;
        }
        CategoryApiResponse response = new CategoryApiResponse();
        response.setId(model.getCategoryId());
        response.setName(model.getName());
        response.setParentId(model.getParentId());
        response.setOrder(model.getPosition());
        response.setHidden(!model.isVisible());
        response.setIcon(model.getSlug());
        return response;
    }
}
