package com.jalsafen.reporting.wrapper;

import com.jalsafen.reporting.service.AnalisisDotIoService;

import java.util.Map;

import retrofit.client.Response;

import rx.Observable;

/**
 * Wrapper class for AnalisisDotIoService
 */
public class AnalisisDotIoWrapper {
    private AnalisisDotIoService service;

    /**
     * Every call is delegated straight to this service, so it must be non-null.
     */
    public AnalisisDotIoWrapper(AnalisisDotIoService service) {
        this.service = service;
    }

    /**
     * Post AnalisisDotIo event
     *
     * @param visitorToken visitor token
     * @param visitToken   visit token
     * @param event        event
     * @return Observable<Response>
     */
    public final Observable<Response> postEvent(String visitorToken, String visitToken, Map<String, Object> event) {
        // Arguments pass through unchanged, and the Observable comes directly from the service.
        return service.event(visitorToken, visitToken, event);
    }

    /**
     * Post visit data to the analytics backend
     *
     * @param visitorToken visitor token
     * @param visitToken   visit token
     * @param visit        visit
     * @return Observable<Response>
     */
    public final Observable<Response> postVisit(String visitorToken, String visitToken, Map<String, Object> visit) {
        // Same pass-through as postEvent, sent to the visits endpoint instead.
        return service.visit(visitorToken, visitToken, visit);
    }
}
