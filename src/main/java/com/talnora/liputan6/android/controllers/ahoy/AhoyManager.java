/*
 * Records viewing analytics for livestreams and videos and posts them to an Ahoy tracking service.
 * Each public method drops the call when the id is -1, builds the event's own fields as a
 * JSONObject, and passes it to buildEvent. buildEvent adds the shared app fields and wraps
 * everything into a flat string map with a random id, the event name, the properties as JSON text,
 * and a timestamp. sendEvent first posts a visit record if AhoyUtil reports that the visitor or
 * visit ids changed, then posts the event under the same ids. It issues the event request right
 * after the visit request, without waiting for the visit callback.
 */
package com.talnora.liputan6.android.controllers.ahoy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.etc.AhoyUtil;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.etc.TimeUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wrapper for everything Ahoy Event logging
 * <p/>
 * Event catalog:
 * <p/>
 * LIVESTREAM::START
 * LIVESTREAM::PLAY
 * LIVESTREAM::ERROR
 * <p/>
 * VIDEO::CLIP
 * VIDEO::START
 * VIDEO::BUFFER
 * VIDEO::RESUME
 * VIDEO::PAUSE
 * VIDEO::SEEK
 * VIDEO::WATCH
 * VIDEO::JUNK
 * VIDEO::ERROR
 * <p/>
 */
public class AhoyManager {

    /**
     * 60,000 milliseconds, derived through TimeUnit so the value is never written out by hand.
     */
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Used only for device and package lookups: screen size in buildVisit and the version name in
     * getAppVersion.
     */
    private final Context context;
    /**
     * Supplies the visitor and visit UUIDs sent with every request, and decides when a new visit
     * must be posted.
     */
    final AhoyUtil ahoyUtil;
    /**
     * Set once in the constructor and used for both the visit and the event requests.
     */
    private AhoyService service;

    /**
     * Public entry point; creates its own AhoyUtil from the same context, so callers need only a
     * context and a service.
     */
    public AhoyManager(Context context, AhoyService service) {
        this(context, new AhoyUtil(context), service);
    }


    /**
     * Receives a ready AhoyUtil; the public constructor delegates here.
     */
    private AhoyManager(Context context, AhoyUtil ahoyUtil, AhoyService service) {
        this.service = service;
        this.ahoyUtil = ahoyUtil;
        this.context = context;
    }

    /**
     * An id of -1 means "no livestream", and nothing is built or sent for it; every other public
     * method follows the same rule for its id.
     */
    public final void startLivestream(long livestreamId) {
        if (livestreamId != -1)
            sendEvent(buildEvent("LIVESTREAM::START", buildLivestreamStart(livestreamId)));
    }

    /**
     * minutes is sent exactly as given; no rounding or conversion happens here.
     */
    public final void playLivestream(long livestreamId, long minutes) {
        if (livestreamId != -1)
            sendEvent(buildEvent("LIVESTREAM::PLAY", buildLivestreamPlay(livestreamId, minutes)));
    }

    /**
     * A null message leaves the "message" key out, because org.json's put with a null value
     * removes the mapping.
     */
    public final void reportLivestreamError(long livestreamId, String messages) {
        if (livestreamId != -1)
            sendEvent(buildEvent("LIVESTREAM::ERROR", buildLivestreamError(livestreamId, messages)));
    }

    public final void clipVideo(long videoId, int index, long clipId) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::CLIP", buildVideoClip(videoId, index, clipId)));
    }

    /**
     * A null referrer is likewise dropped from the properties instead of being sent as null.
     */
    public final void startVideo(long videoId, long videoDuration, String referrer) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::START", buildVideoStart(videoId, videoDuration, referrer)));
    }

    public final void bufferVideo(long videoId, long seconds) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::BUFFER", buildVideoBuffer(videoId, seconds)));
    }

    /**
     * Resume and pause share buildVideoId, so their payloads differ only in the event name.
     */
    public final void resumeVideo(long videoId) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::RESUME", buildVideoId(videoId)));
    }

    public final void pauseVideo(long videoId) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::PAUSE", buildVideoId(videoId)));
    }

    /**
     * position and offset are copied into the payload unchanged; their units are whatever the
     * caller uses.
     */
    public final void seekVideo(long videoId, long position, long offset) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::SEEK", buildVideoSeek(videoId, position, offset)));
    }

    public final void watchVideo(long videoId, int percentage) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::WATCH", buildVideoWatch(videoId, percentage)));
    }

    /**
     * Unlike watchVideo, this call also carries the event's duration and position alongside the
     * percentage.
     */
    public final void junkVideo(long videoId, int percentage, long eventDuration, long eventPosition) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::JUNK", buildVideoJunk(videoId, percentage, eventDuration, eventPosition)));
    }

    public final void reportVideoError(long videoId, String messages) {
        if (videoId != -1)
            sendEvent(buildEvent("VIDEO::ERROR", buildVideoError(videoId, messages)));
    }

    /**
     * Issues one request, or two when the ids have changed. Failures from either request are
     * swallowed in the callbacks, so callers never see an error or a retry.
     */
    private void sendEvent(Map<String, String> event) {
        // The visit is posted only when saveLastIdsIfChanged returns true, so repeated events
        // under unchanged ids skip the visit request entirely.
        if (ahoyUtil.saveLastIdsIfChanged()) {
            service.visit(ahoyUtil.getOrCreateVisitorId().getUUID(),
                    ahoyUtil.getOrCreateVisitId().getUUID(),
                    buildVisit(),
                    new Callback() {
                        @Override
                        public void success(Object o, Response response) {
                            // The ids in these log lines are read again when the callback runs,
                            // not captured at send time.
                            if (ahoyUtil != null) {
                                Log.i("AHOY", "SEND AHOY VISIT SUCCEED "
                                        + "[VISITOR ID = " + ahoyUtil.getOrCreateVisitorId().getUUID()
                                        + ", VISIT ID =  " + ahoyUtil.getOrCreateVisitId().getUUID() + "] "
                                        + TimeUtil.formatDateTime(Calendar.getInstance().getTimeInMillis()));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (ahoyUtil != null) {
                                Log.i("AHOY", "SEND AHOY VISIT FAILED "
                                        + "[VISITOR ID = " + ahoyUtil.getOrCreateVisitorId().getUUID()
                                        + ", VISIT ID =  " + ahoyUtil.getOrCreateVisitId().getUUID() + "] "
                                        + TimeUtil.formatDateTime(Calendar.getInstance().getTimeInMillis())
                                        + " " + error.getMessage());
                            }
                        }
                    });
        }

        // Runs whether or not a visit was posted just before. Both requests are started back to
        // back, so this code does not guarantee that the visit reaches the server first.
        service.event(ahoyUtil.getOrCreateVisitorId().getUUID(),
                ahoyUtil.getOrCreateVisitId().getUUID(),
                event,
                new Callback() {
                    // Both callbacks are empty: the outcome of an event request is neither logged
                    // nor acted on.
                    @Override
                    public void success(Object o, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    /**
     * Sent as app_name in both visits and events.
     */
    private static final String AHOY_APP_NAME = "bola";
    private static final String AHOY_OS = "android";
    private static final String AHOY_DEVICE_TYPE = "Mobile";
    /**
     * Evaluates to "app-android".
     */
    private static final String AHOY_PLATFORM = "app-" + AHOY_OS;

    /**
     * Every value is a string, so screen sizes are converted with String.valueOf. app_version may
     * be null when the package lookup fails, which HashMap accepts.
     */
    private Map<String, String> buildVisit() {
        Map<String, String> visit = new HashMap<>();
        visit.put("platform", AHOY_PLATFORM);
        visit.put("app_version", getAppVersion());
        visit.put("os_version", Build.VERSION.RELEASE);
        visit.put("os", AHOY_OS);
        visit.put("device_type", AHOY_DEVICE_TYPE);
        visit.put("screen_width", String.valueOf(AndroidUtils.getScreenWidth(context)));
        visit.put("screen_height", String.valueOf(AndroidUtils.getScreenHeight(context)));
        visit.put("app_name", AHOY_APP_NAME);
        return visit;
    }

    /**
     * Asks PackageManager on every call. buildEvent calls it for each event and buildVisit for
     * each visit, so nothing is cached.
     */
    private String getAppVersion() {
        PackageInfo pinfo;
        try {
            PackageManager manager = context.getPackageManager();
            pinfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pinfo = null;
        }
        return pinfo != null ? pinfo.versionName : null;
    }

    /**
     * If any put throws, the whole object is replaced by an empty one, so the event still goes out
     * with only the fields buildEvent adds. The other builders follow the same pattern.
     */
    private static JSONObject buildLivestreamStart(long livestreamId) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("livestreaming_id", livestreamId)
                    .put("platform", AHOY_PLATFORM)
                    .put("embed", false)
                    .put("app_name", AHOY_APP_NAME);
            /*
                livestreaming_id: 1234
                platform: app-android
                embed: false
                app_name: bola
             */
        } catch (JSONException e) {
            // Log.wtf reports a condition that should not occur; the code keeps running
            // afterwards.
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    private static JSONObject buildLivestreamPlay(long livestreamId, long minutes) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("livestreaming_id", livestreamId)
                    .put("minutes", minutes);
            /*
                livestreaming_id: 1234
                minutes: 123
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * Builds the same shape as buildVideoError, but with livestreaming_id as the key.
     */
    private static JSONObject buildLivestreamError(long livestreamId, String messages) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("livestreaming_id", livestreamId)
                    .put("message", messages);
            /*
                livestreaming_id: 1234
                message: "This is error message reported when shit happens"
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * index and clipId are stored as given. This builder neither checks that index is in range nor
     * that the clip belongs to the video.
     */
    private static JSONObject buildVideoClip(long videoId, int index, long clipId) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("index", index)
                    .put("clip_id", clipId);
            /*
                video_id: 1234
                index: 1
                clip_id: 222
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * platform and app_name set here are overwritten with the same values in buildEvent. Removing
     * them from this builder would not change the payload that is sent.
     */
    private static JSONObject buildVideoStart(long videoId, long videoDuration, String referrer) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("video_duration", videoDuration)
                    .put("platform", AHOY_PLATFORM)
                    .put("embed", false)
                    .put("referrer", referrer)
                    .put("app_name", AHOY_APP_NAME);
            /*
                video_id: 1234
                video_duration: 300
                platform: app-android
                embed: false
                referrer: "..."
                app_name: bola
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    private static JSONObject buildVideoBuffer(long videoId, long seconds) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("seconds", seconds);
            /*
                video_id: 1234
                seconds: 123
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * Carries only the id; used by both resumeVideo and pauseVideo.
     */
    private static JSONObject buildVideoId(long videoId) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId);
            /*
                video_id: 1234
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * Stores both the position and the offset, so the receiver can work out where the seek started
     * and where it ended.
     */
    private static JSONObject buildVideoSeek(long videoId, long position, long offset) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("position", position)
                    .put("offset", offset);
            /*
                video_id: 1234
                position: 30
                offset: 1
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * percentage is an int and is not range-checked here.
     */
    private static JSONObject buildVideoWatch(long videoId, int percentage) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("percentage", percentage);
            /*
                video_id: 1234
                percentage: 1
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * Packs four values into one JSON object; the existing example shows typical numbers.
     */
    private static JSONObject buildVideoJunk(long videoId, int percentage, long eventDuration, long eventPosition) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("percentage", percentage)
                    .put("event_duration", eventDuration)
                    .put("event_position", eventPosition);
            /*
                video_id: 1234
                percentage: 50
                event_duration: 300
                event_position: 30
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * Like buildLivestreamError, a null message drops the "message" key.
     */
    private static JSONObject buildVideoError(long videoId, String messages) {
        JSONObject properties;
        try {
            properties = new JSONObject()
                    .put("video_id", videoId)
                    .put("message", messages);
			/*
                video_id: 1234
                message: "This is error message reported when shit happens"
             */
        } catch (JSONException e) {
            Log.wtf("Fatal", "Should have never happened", e);
            // TODO handle exception
            properties = new JSONObject();
        }
        return properties;
    }

    /**
     * Modifies the properties object passed in, adding app_name, platform and app_version, and
     * keeps the key order of JSONObject unspecified. For pauseVideo(1234), the result maps name to
     * "VIDEO::PAUSE" and properties to JSON text holding video_id 1234, app_name "bola", platform
     * "app-android" and the app version.
     */
    private Map<String, String> buildEvent(String event, JSONObject properties) {
        try {
            // If a put here throws, the fields added before it stay and the rest are skipped. A
            // null app version removes the key instead of failing.
            properties.put("app_name", AHOY_APP_NAME)
                    .put("platform", AHOY_PLATFORM)
                    .put("app_version", getAppVersion())
            ;
        } catch (JSONException ignore) {
        }

        Map<String, String> fullEvent = new HashMap<>();
        // A fresh random UUID is generated per call, so two identical events still get distinct
        // ids.
        fullEvent.put("id", UUID.randomUUID().toString());
        fullEvent.put("name", event);
        // Properties travel as serialized JSON text, because the map only holds strings.
        fullEvent.put("properties", properties.toString());
        // The timestamp is taken when the event is built, not when the request completes.
        fullEvent.put("time", TimeUtil.formatDateTime(Calendar.getInstance().getTimeInMillis()));

        return fullEvent;
    }

}
