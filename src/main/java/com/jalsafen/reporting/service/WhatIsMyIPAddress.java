package com.jalsafen.reporting.service;

import retrofit.http.GET;

import rx.Observable;

/**
 * Retrofit implementation for what is my ip address
 */
public interface WhatIsMyIPAddress {
    /**
     * Requests the root path of the endpoint this interface's adapter is built with.
     */
    @GET("/")
    Observable<String> getRoot();
}
