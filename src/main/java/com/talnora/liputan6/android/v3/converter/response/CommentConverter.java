/*
 * Stores an injected ProfileConverter in a private field and declares no other members.
 */
package com.talnora.liputan6.android.v3.converter.response;

import javax.inject.Inject;

public class CommentConverter {

    private ProfileConverter profileConverter;

    @Inject
    public CommentConverter(ProfileConverter profileConverter) {
        this.profileConverter = profileConverter;
    }
}
