package com.talnora.liputan6.android.events;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.EditProfileApiResponse;

/**
 * Wraps the edit-profile API response, which stays null until setResponse is called.
 */
public class BusEvents$OnChangePasswordSuccess {
    private EditProfileApiResponse response;

    public final EditProfileApiResponse getResponse() {
        return this.response;
    }

    public final void setResponse(EditProfileApiResponse response) {
        this.response = response;
    }


    public BusEvents$OnChangePasswordSuccess() {
    }
}
