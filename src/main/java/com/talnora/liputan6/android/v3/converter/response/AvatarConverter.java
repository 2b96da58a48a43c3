/*
 * Maps between the avatar API response and the Avatar model in both directions through static
 * methods, and a null input gives null. The instance constructor exists only for injection.
 */
package com.talnora.liputan6.android.v3.converter.response;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AvatarApiResponse;
import com.talnora.liputan6.android.v3.model.Avatar;

import javax.inject.Inject;

public class AvatarConverter {

    @Inject
    public AvatarConverter() {

    }

    public static Avatar toModel(AvatarApiResponse response) {
        if (response == null) {
            return null;
        }
        Avatar model = new Avatar();
        // The small URL takes the response's getOriginalOrThumbnail value and the large URL takes
        // getThumbnailOrOriginal.
        model.setSmallUrl(response.getOriginalOrThumbnail());
        model.setLargeUrl(response.getThumbnailOrOriginal());
        return model;
    }

    public static AvatarApiResponse toApiResponse(Avatar model) {
        if (model == null) {
            return null;
        }

        AvatarApiResponse response = new AvatarApiResponse();
        // Reverses toModel's pairing: the small URL goes to original and the large URL goes to
        // thumbnail.
        response.setOriginal(model.getSmallUrl());
        response.setThumbnail(model.getLargeUrl());
        return response;
    }
}
