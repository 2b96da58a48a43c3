package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.apis.response.VersionResponse;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AdsResponse;

import retrofit.Callback;
import retrofit.http.GET;

import rx.Observable;

/**
 * Defines the methods that call the version warning and ads files
 *
 */
public interface S3Service {

    /**
     * These are plain files on the release host. The version file carries the current, warn and
     * minimum versions.
     */
    @GET("/android.json")
    void getVersion(Callback<VersionResponse> callback);

    @GET("/ads.json")
    Observable<AdsResponse> getAds();
}
