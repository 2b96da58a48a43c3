/*
 * Builds an OkHttp client that runs the given interceptor on every call it makes.
 */
package com.jalsafen.reporting.client;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

public class OkHttpClientWithHttpErrorAnalyticsInterceptor extends OkHttpClient {

  public OkHttpClientWithHttpErrorAnalyticsInterceptor(Interceptor innerInterceptor) {
    interceptors().add(innerInterceptor);
  }
}
