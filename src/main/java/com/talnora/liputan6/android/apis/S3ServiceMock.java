/*
 * Fakes the version and ads files for tests. getVersion picks one of four fixed sets of current,
 * warn and minimum Version values based on the static currentState, and reports it through the
 * callback at once with a blank 200 Response. getAds always emits the same single ad unit.
 */
package com.talnora.liputan6.android.apis;

import com.talnora.liputan6.android.apis.response.VersionResponse;
import com.talnora.liputan6.android.models.Version;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AdsResponse;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit.Callback;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

import rx.Observable;

/**
 * Mock for the s3 service
 */
public class S3ServiceMock implements S3Service {

    /**
     * Public and static, so every instance shares it and getVersion reads it anew on each call;
     * tests set it before triggering a check. NONE, the default, has no case in the switch, so the
     * callback is never called in that state.
     */
    public static VersionThresholdApiState currentState = VersionThresholdApiState.NONE;

    private static VersionResponse buildVersionResponse(Version current, Version warn, Version minimum) {
        VersionResponse versionResponse = new VersionResponse();

        versionResponse.setCurrent(current);
        versionResponse.setWarn(warn);
        versionResponse.setMinimum(minimum);

        return versionResponse;
    }

    /**
     * Callback.success needs a Response, and this one has status 200, an empty URL, reason and
     * body, and no headers.
     */
    private static Response emptyResponse() {
        return new Response("", 200, "", new ArrayList<Header>(), new TypedString(""));
    }

    @Override
    public void getVersion(Callback<VersionResponse> callback) {
        // In each handled state the numbers drop from current to warn to minimum. CURRENT sends
        // 400402, 400392 and 400302. NEW raises only current, to 400502. WARN also raises warn to
        // 400412 and minimum to 400392. MINIMUM sends 401402, 400502 and 400412.
        switch (currentState) {
            case CURRENT :
                callback.success(
                        buildVersionResponse(new Version(400402, "There is a new version on google play"),
                                new Version(400392, "This version will be deprecated soon"),
                                new Version(400302, "You must update this version")),
                        emptyResponse());
                break;

            case NEW :
                callback.success(
                        buildVersionResponse(new Version(400502, "There is a new version on google play"),
                                new Version(400392, "This version will be deprecated soon"),
                                new Version(400302, "You must update this version")),
                        emptyResponse());
                break;

            case WARN :
                callback.success(
                        buildVersionResponse(new Version(400502, "There is a new version on google play"),
                                new Version(400412, "This version will be deprecated soon"),
                                new Version(400392, "You must update this version")),
                        emptyResponse());
                break;

            case MINIMUM :
                callback.success(
                        buildVersionResponse(new Version(401402, "There is a new version on google play"),
                                new Version(400502, "This version will be deprecated soon"),
                                new Version(400412, "You must update this version")),
                        emptyResponse());
                break;
        }

    }

    @Override
    public Observable<AdsResponse> getAds() {
        AdsResponse.AdsUnit adsUnit = new AdsResponse.AdsUnit();
        adsUnit.channelName = "Bola";
        adsUnit.channelId = 417L;
        adsUnit.adUnit = "this is ads unit";

        AdsResponse adsResponse = new AdsResponse();
        // The same unit object fills both lists, so a change to it shows in channels and articles
        // alike.
        adsResponse.channels = Arrays.asList(adsUnit);
        adsResponse.articles = Arrays.asList(adsUnit);

        return Observable.just(adsResponse);
    }

    public enum VersionThresholdApiState {
        NONE,
        CURRENT,
        NEW,
        MINIMUM,
        WARN
    }
}
