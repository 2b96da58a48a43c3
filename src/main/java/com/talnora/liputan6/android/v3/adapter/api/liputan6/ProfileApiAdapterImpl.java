/*
 * Stores the publishing service and the profile and authentication converters given to its
 * constructor. It implements the method-less ProfileApiAdapter and exposes no operations of its
 * own.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.converter.response.AuthenticationConverter;
import com.talnora.liputan6.android.v3.converter.response.ProfileConverter;

public class ProfileApiAdapterImpl implements ProfileApiAdapter {

    private PublishingService publishingService;

    private ProfileConverter profileConverter;

    private AuthenticationConverter authenticationConverter;

    public ProfileApiAdapterImpl(PublishingService publishingService,
                                 ProfileConverter profileConverter,
                                 AuthenticationConverter authenticationConverter) {
        this.publishingService = publishingService;
        this.profileConverter = profileConverter;
        this.authenticationConverter = authenticationConverter;
    }
}
