package com.talnora.liputan6.android.v3.adapter.api.liputan6.base;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AvatarApiResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CoverApiResponse;

/**
 * A user profile as the publishing API sends it (comment authors, the signed-in user, profile
 * edits).
 */
public interface ProfileApi {
    int getId();

    String getName();

    void setName(String name);

    String getUsername();

    String getEmail();

    String getFullName();

    void setFullName(String fullName);

    String getShortBio();

    void setShortBio(String shortBio);

    String getPhone();

    void setPhone(String phone);

    AvatarApiResponse getAvatar();

    CoverApiResponse getCover();
}
