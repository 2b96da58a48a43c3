package com.talnora.liputan6.android.apis;

import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;

/**
 * Defines the Ahoy ("Plenty") analytics calls. Both send the visitor and visit tokens as headers
 * and a JSON body, and answer through the callback.
 */
public interface AhoyService {

    @POST("/visits")
    void visit(@Header("Ahoy-Visitor") String visitorToken, @Header("Ahoy-Visit") String visitToken,
               @Body Map<String, String> visit, Callback<Response> callback);

    @POST("/events")
    void event(@Header("Ahoy-Visitor") String visitorToken, @Header("Ahoy-Visit") String visitToken,
               @Body Map<String, String> event, Callback<Response> callback);
}
