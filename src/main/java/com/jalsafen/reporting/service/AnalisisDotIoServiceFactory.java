package com.jalsafen.reporting.service;

import retrofit.RestAdapter;

/**
 * Retrofit implementation for AnalisisDotIoService
 */
public class AnalisisDotIoServiceFactory {
    private String baseUrl;

    /**
     * baseUrl becomes the Retrofit endpoint, and the "/events" and "/visits" paths are appended to
     * it.
     */
    public AnalisisDotIoServiceFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * get an instance of AnalisisDotIoService to send data to the analytics backend
     *
     * @return Concrete instance for AnalisisDotIoService
     */
    public AnalisisDotIoService getService() {
        // Every call builds a new adapter and proxy, so callers should keep the returned service
        // instead of calling this again.
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .build();

        return restAdapter.create(AnalisisDotIoService.class);
    }
}
