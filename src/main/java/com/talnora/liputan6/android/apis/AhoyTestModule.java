/*
 * Supplies an AhoyService for tests that never reaches the network. Retrofit's MockRestAdapter
 * wraps a RestAdapter set to the Ahoy endpoint and routes every call to AhoyServiceMock, which
 * reports success at once.
 */
package com.talnora.liputan6.android.apis;

import java.util.ArrayList;
import java.util.Map;

import dagger.Module;
import dagger.Provides;

import retrofit.Callback;
import retrofit.MockRestAdapter;
import retrofit.RestAdapter;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

@Module
/**
 * The module which makes mock AhoyService
 */
public class AhoyTestModule {

    @Provides
    AhoyService provideAhoyService() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://events.example/ahoy")
                .build();

        MockRestAdapter mockRestAdapter = MockRestAdapter.from(restAdapter);

        // Zero delay and zero error rate keep mocked calls immediate and deterministic.
        mockRestAdapter.setDelay(0);
        mockRestAdapter.setErrorPercentage(0);

        // Calls made through the returned service go to AhoyServiceMock under the adapter's delay
        // and error settings, not over HTTP.
        return mockRestAdapter.create(AhoyService.class, new AhoyServiceMock());
    }

    /**
     * Accepts every visit and event with status 200 and an empty body.
     */
    static class AhoyServiceMock implements AhoyService {
        private static Response emptyResponse() {
            return new Response("", 200, "", new ArrayList<Header>(), new TypedString(""));
        }

        @Override
        public void visit(String visitorToken, String visitToken, Map<String, String> visit, Callback<Response> callback) {
            // A fresh empty 200 response is passed as both the result and the raw response, so a
            // caller reading either one sees the same status and body.
            callback.success(emptyResponse(), emptyResponse());
        }

        @Override
        public void event(String visitorToken, String visitToken, Map<String, String> event, Callback<Response> callback) {
            callback.success(emptyResponse(), emptyResponse());
        }
    }
}
