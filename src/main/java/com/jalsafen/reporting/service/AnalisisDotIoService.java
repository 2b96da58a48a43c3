package com.jalsafen.reporting.service;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

/**
 * Retrofit template for Retrofit implementation
 */
public interface AnalisisDotIoService {
    /**
     * Both endpoints send the visitor and visit tokens under these two header names on every
     * request.
     */
    static final String HEADER_VISITOR = "Ahoy-Visitor";
    static final String HEADER_VISIT = "Ahoy-Visit";

    /**
     * POST publish event
     *
     * @param visitorToken header visitor-token
     * @param visitToken   header visit-token
     * @param event        json body
     * @return Observable<Response>
     */
    @POST("/events")
    Observable<Response> event(@Header(HEADER_VISITOR) String visitorToken, @Header(HEADER_VISIT) String visitToken, @Body Map<String, Object> event);

    /**
     * POST visit data to the analytics backend
     *
     * @param visitorToken header visitor id
     * @param visitToken   header visit id
     * @param visit        json body
     * @return Observable<Response>
     */
    @POST("/visits")
    Observable<Response> visit(@Header(HEADER_VISITOR) String visitorToken, @Header(HEADER_VISIT) String visitToken, @Body Map<String, Object> visit);
}
