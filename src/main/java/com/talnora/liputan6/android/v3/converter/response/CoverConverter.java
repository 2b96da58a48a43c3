/*
 * Converts between the cover API response and the Cover model through two static, mirror-image
 * methods, and a null input gives null.
 */
package com.talnora.liputan6.android.v3.converter.response;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CoverApiResponse;
import com.talnora.liputan6.android.v3.model.Cover;

import javax.inject.Inject;

public class CoverConverter {

    @Inject
    public CoverConverter() {

    }

    public static Cover toModel(CoverApiResponse response) {
        if (response == null) {
            return null;
        }

        Cover model = new Cover();
        // The credit is filled from the thumbnail field, the original URL from big and the
        // thumbnail URL from medium. toApiResponse reverses exactly these three pairs.
        model.setCredit(response.getThumbnail());
        model.setOriginalUrl(response.getBig());
        model.setThumbnailUrl(response.getMedium());
        return model;
    }

    public static CoverApiResponse toApiResponse(Cover model) {
        if (model == null) {
            return null;
        }
        CoverApiResponse response = new CoverApiResponse();
        response.setThumbnail(model.getCredit());
        response.setBig(model.getOriginalUrl());
        response.setMedium(model.getThumbnailUrl());
        return response;
    }
}
