/*
 * Turns a failed HTTP call into an API::ERROR analytics event and posts it. Both send methods
 * check their argument on the caller's thread and then build the event on a background scheduler:
 * a random id, the time, and properties gathered from the request or response, the device and the
 * data provider. When the data provider says a visit is due, a visit with screen and app details
 * is posted too, and the event is posted under the same visitor and visit tokens. Posting failures
 * are dropped, while failures during building only log a warning.
 */
package com.jalsafen.reporting.reporter;

import android.content.Context;
import android.util.Log;

import com.jalsafen.reporting.service.WhatIsMyIPAddress;
import com.jalsafen.reporting.util.AndroidUtil;
import com.jalsafen.reporting.util.DateUtils;
import com.jalsafen.reporting.util.NetworkUtil;
import com.jalsafen.reporting.util.PasswordHider;
import com.jalsafen.reporting.util.ScreenUtil;
import com.jalsafen.reporting.wrapper.AnalisisDotIoWrapper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okio.Buffer;

import retrofit.RestAdapter;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class AnalisisDotIoReporter {

  AnalisisDotIoWrapper wrapper;
  IAnalisisDotIoDataProvider dataProvider;
  ScreenUtil screenUtil;
  private Context context;
  /**
   * Used only to look up the device's public IP for each report.
   */
  private WhatIsMyIPAddress ipService;
  /**
   * Runs both the event building and the posting, which keeps this network work off the caller's
   * thread.
   */
  private Scheduler scheduler;

  public AnalisisDotIoReporter(AnalisisDotIoWrapper wrapper,
      IAnalisisDotIoDataProvider dataProvider, Context context) {
    // The public path gives each reporter a screen helper for this context and a new-thread
    // scheduler.
    this(wrapper, dataProvider, context, new ScreenUtil(context), Schedulers.newThread());
  }

  private AnalisisDotIoReporter(AnalisisDotIoWrapper wrapper,
      IAnalisisDotIoDataProvider dataProvider, Context context, ScreenUtil screenUtil,
      Scheduler scheduler) {
    this.wrapper = wrapper;
    this.dataProvider = dataProvider;
    this.context = context;
    this.scheduler = scheduler;
    // The IP lookup endpoint can be overridden with a system property; otherwise the built-in
    // address is used.
    ipService = new RestAdapter.Builder().setEndpoint(System.getProperty("standin.ip.url", "http://bot.whatismyipaddress.com")).build()
        .create(WhatIsMyIPAddress.class);
    this.screenUtil = screenUtil;
  }

  public final void sendRequestError(final Request request, final Exception e)
      throws NullPointerException {

    // Thrown synchronously, before any background work starts.
    if (request == null) {
      throw new NullPointerException("Request and Exception shouldn't be null.");
    }

    // Deferring makes the map, and the IP lookup inside it, run at subscription on the scheduler
    // rather than here.
    Observable.defer(new Func0<Observable<Map<String, Object>>>() {
      @Override public Observable<Map<String, Object>> call() {
        HashMap<String, Object> event = new HashMap<>();
        event.put("id", UUID.randomUUID().toString());
        event.put("name", "API::ERROR");
        event.put("properties", buildRequestErrorData(request, e));
        event.put("time", DateUtils.format(new Date()));
        return Observable.just(event);
      }
    })
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .subscribe(new Action1<Map<String, Object>>() {
          // Runs on the scheduler once the event map is built; with no wrapper the event is
          // silently discarded.
          @Override public void call(Map<String, Object> event) {
            if (wrapper != null) {
              String visitorToken, visitToken;

              // Both branches read the same tokens; the flag only decides whether a visit is
              // posted as well.
              if (dataProvider.shouldPostVisit()) {
                visitorToken = dataProvider.getVisitorToken();
                visitToken = dataProvider.getVisitToken();

                // the visit carries the device details before the event itself; they are copied
                // into a plain HashMap, as Gson writes an anonymous subclass as null
                wrapper.postVisit(visitorToken, visitToken, new HashMap<String, Object>(new HashMap<String, Object>() {{
                  put("platform", "app-android");
                  put("app_version", dataProvider.getAppVersion());
                  put("os_version", dataProvider.getOsVersion());
                  put("os", "android");
                  put("device_type", "Mobile");
                  put("screen_width", String.valueOf(screenUtil.getScreenWidth()));
                  put("screen_height", String.valueOf(screenUtil.getScreenHeight()));
                  put("started_at", DateUtils.format(new Date()));
                  put("app_name", dataProvider.getAppName());
                }})).onErrorResumeNext(Observable.empty()).subscribe();
              } else {
                visitorToken = dataProvider.getVisitorToken();
                visitToken = dataProvider.getVisitToken();
              }
              // Each post is subscribed separately and its errors are swallowed, so a failed visit
              // doesn't stop the event and neither failure reaches the error callback below.
              wrapper.postEvent(visitorToken, visitToken, event)
                  .onErrorResumeNext(Observable.empty())
                  .subscribe();
            }
          }
        }, new Action1<Throwable>() {
          // Reached when building the event throws, for example when a data provider call fails
          // while the properties are gathered.
          @Override public void call(final Throwable throwable) {
            Log.w("Plenty", "Cannot Send Request Error Information");
          }
        });
  }

  /**
   * Follows the same flow as sendRequestError, but the properties come from the response; its body
   * is read on the background thread, so the caller must hand over a response whose body nobody
   * else will read.
   */
  public final void sendResponseError(final Response response) throws NullPointerException {
    if (response == null) {
      throw new NullPointerException(
          "Response shouldn't be null. Try us sendRequestErrorReport with Exception");
    }

    Observable.defer(new Func0<Observable<Map<String, Object>>>() {
      @Override public Observable<Map<String, Object>> call() {
        HashMap<String, Object> event = new HashMap<>();
        event.put("id", UUID.randomUUID().toString());
        event.put("name", "API::ERROR");
        event.put("properties", buildResponseErrorData(response));
        event.put("time", DateUtils.format(new Date()));
        return Observable.just(event);
      }
    })
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .subscribe(new Action1<Map<String, Object>>() {
          @Override public void call(Map<String, Object> event) {
            if (wrapper != null) {
              String visitorToken, visitToken;
              if (dataProvider.shouldPostVisit()) {
                visitorToken = dataProvider.getVisitorToken();
                visitToken = dataProvider.getVisitToken();

                // the visit carries the device details before the event itself; they are copied
                // into a plain HashMap, as Gson writes an anonymous subclass as null
                wrapper.postVisit(visitorToken, visitToken, new HashMap<String, Object>(new HashMap<String, Object>() {{
                  put("platform", "app-android");
                  put("app_version", dataProvider.getAppVersion());
                  put("os_version", dataProvider.getOsVersion());
                  put("os", "android");
                  put("device_type", "Mobile");
                  put("screen_width", String.valueOf(screenUtil.getScreenWidth()));
                  put("screen_height", String.valueOf(screenUtil.getScreenHeight()));
                  put("started_at", DateUtils.format(new Date()));
                  put("app_name", dataProvider.getAppName());
                }})).onErrorResumeNext(Observable.empty()).subscribe();
              } else {
                visitorToken = dataProvider.getVisitorToken();
                visitToken = dataProvider.getVisitToken();
              }
              wrapper.postEvent(visitorToken, visitToken, event)
                  .onErrorResumeNext(Observable.empty())
                  .subscribe();
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(final Throwable throwable) {
            Log.w("Plenty", "Cannot Send Request Error Information");
          }
        });
  }

  /**
   * Builds the properties for a call that never got a response: the exception text serves as the
   * message, alongside app, platform, device and request details.
   */
  final Map<String, Object> buildRequestErrorData(Request request, Exception e) {
    Map<String, Object> newErrorData = new HashMap<>();

    newErrorData.put("app_name", dataProvider.getAppName());
    newErrorData.put("platform", "app-android");
    newErrorData.put("message", e.toString());
    newErrorData.put("device", buildDeviceInfo(dataProvider));
    putRequestInfo(request, newErrorData);

    return newErrorData;
  }

  /**
   * Builds the properties for an error response; a response without an attached request still
   * reports code, headers, body, message and device.
   */
  final Map<String, Object> buildResponseErrorData(Response response) {
    Request request = response.request();
    Map<String, Object> newErrorData = new HashMap<>();
    if (request != null) {
      putRequestInfo(request, newErrorData);
    }
    newErrorData.put("response_code", String.valueOf(response.code()));
    newErrorData.put("response_headers", response.headers().toString());
    try {
      // Reading the body consumes it, which is why the interceptor passes a separate copy.
      newErrorData.put("response_body", response.body().string());
    } catch (IOException e) {
      // an unreadable body is left out of the report
    }
    newErrorData.put("message", response.message());
    newErrorData.put("app_name", dataProvider.getAppName());
    newErrorData.put("platform", "app-android");
    newErrorData.put("device", buildDeviceInfo(dataProvider));

    return newErrorData;
  }

  /**
   * Gathered fresh for each event, so the carrier, connection type and public IP reflect the time
   * of the report.
   */
  private Map<String, Object> buildDeviceInfo(IAnalisisDotIoDataProvider dataProvider) {
    Map<String, Object> deviceInfo = new HashMap<>();
    deviceInfo.put("mnc", AndroidUtil.getMobileNetworkCode(context));
    deviceInfo.put("connection", AndroidUtil.getNetworkType(context));
    deviceInfo.put("ip", NetworkUtil.fetchPublicIp(ipService));
    deviceInfo.put("app_version", dataProvider.getAppVersion());
    return deviceInfo;
  }

  /**
   * Adds the URL, headers and method, the body when there is one, and an id the data provider
   * derives from the URL.
   */
  private void putRequestInfo(Request request, Map<String, Object> errorPayload) {
    errorPayload.put("request_api_url", request.urlString());
    errorPayload.put("request_headers", request.headers().toString());
    errorPayload.put("request_http_method", request.method());
    if (request.body() != null) {
      String requestParams = readRequestBody(request);
      try {
        // The body goes through PasswordHider; if it throws IllegalArgumentException, the unmasked
        // text is stored instead.
        errorPayload.put("request_params", PasswordHider.hidePassword(requestParams));
      } catch (IllegalArgumentException ignored) {
        errorPayload.put("request_params", requestParams);
      }
    }

    errorPayload.put("id", dataProvider.getUrlId(request.url()));
  }

  /**
   * Serializes the body into an okio buffer and decodes it as UTF-8; on failure the error text is
   * returned in its place, so the report still carries something.
   */
  private static String readRequestBody(Request request) {
    String requestBody;
    try {
      Buffer buffer = new Buffer();
      request.body().writeTo(buffer);
      requestBody = buffer.readUtf8();
    } catch (IOException e) {
      e.printStackTrace();
      requestBody = "Couldn't read the request body with error: " + e.getMessage();
    }
    return requestBody;
  }

  /**
   * Supplies the app and session details each report needs; implementations are called from the
   * scheduler thread, not the caller's.
   */
  public interface IAnalisisDotIoDataProvider {

    String getVisitorToken();

    String getVisitToken();

    String getAppVersion();

    String getOsVersion();

    String getAppName();

    /**
     * Maps a request URL to the id stored in the error properties.
     */
    String getUrlId(URL url);

    /**
     * When true, a visit with device details is posted alongside each event.
     */
    boolean shouldPostVisit();
  }
}
