/*
 * Watches each HTTP exchange in an OkHttp chain and reports failures to the analytics reporter
 * while the caller still gets the same outcome. A call that throws is reported from the caught
 * exception and then rethrown. A response that isn't successful has its body buffered, so the
 * caller and the reporter each get an intact copy. The public constructor builds the service from
 * the source provider's endpoint and wraps it into the reporter.
 */
package com.jalsafen.reporting.interceptor;

import android.content.Context;

import com.jalsafen.reporting.provider.SourceProvider;
import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.jalsafen.reporting.reporter.AnalisisDotIoReporter.IAnalisisDotIoDataProvider;
import com.jalsafen.reporting.service.AnalisisDotIoService;
import com.jalsafen.reporting.service.AnalisisDotIoServiceFactory;
import com.jalsafen.reporting.wrapper.AnalisisDotIoWrapper;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

public class HttpErrorAnalyticsInterceptor implements Interceptor {

  private AnalisisDotIoReporter reporter;

  public HttpErrorAnalyticsInterceptor(Context context, SourceProvider sourceProvider,
      IAnalisisDotIoDataProvider dataProvider) {
    this(context, new AnalisisDotIoServiceFactory(sourceProvider.getEndpoint()).getService(),
        dataProvider);
  }

  private HttpErrorAnalyticsInterceptor(Context context, AnalisisDotIoService service,
      IAnalisisDotIoDataProvider dataProvider) {
    this(new AnalisisDotIoReporter(new AnalisisDotIoWrapper(service), dataProvider, context));
  }

  private HttpErrorAnalyticsInterceptor(AnalisisDotIoReporter reporter) {
    this.reporter = reporter;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response;

    try {

      response = chain.proceed(request);
    } catch (Exception e) {

      e.printStackTrace(System.err);
      if (request != null) {
        reporter.sendRequestError(request, e);
      }

      // Rethrowing keeps the failure visible to the caller, including runtime exceptions, so
      // reporting never replaces it.
      throw e;
    }

    Response result = response;
    // Successful (2xx) responses pass through untouched; a 404, for example, is buffered, returned
    // with the same bytes, and a separate copy goes to the reporter.
    if (response != null && !response.isSuccessful()) {

      // the body can be read only once, so the caller and the reporter each get their own copy
      byte[] bytes = response.body().bytes();
      result = withBody(response, bytes);
      if (reporter != null) {
        Response reportedResponse = withBody(response, bytes);
        reporter.sendResponseError(reportedResponse);
      }
    }

    return result;
  }

  /**
   * Keeps status and headers and swaps in a fresh body with the original content type.
   */
  private static Response withBody(Response response, byte[] body) {
    return response.newBuilder()
        .body(ResponseBody.create(response.body().contentType(), body))
        .build();
  }
}
