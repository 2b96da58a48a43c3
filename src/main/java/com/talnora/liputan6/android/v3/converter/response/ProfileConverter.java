/*
 * Keeps an injected AvatarConverter and CoverConverter in private fields. It declares no methods
 * of its own.
 */
package com.talnora.liputan6.android.v3.converter.response;

import javax.inject.Inject;

public class ProfileConverter {

    private AvatarConverter avatarConverter;
    private CoverConverter coverConverter;

    @Inject
    public ProfileConverter(AvatarConverter avatarConverter, CoverConverter coverConverter) {
        this.avatarConverter = avatarConverter;
        this.coverConverter = coverConverter;
    }
}
