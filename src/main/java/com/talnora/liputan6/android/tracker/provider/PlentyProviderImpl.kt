/*
 * Records named events through AhoyService, first opening a new visit whenever AhoyUtil reports
 * that the stored visitor or visit ids changed. Device and app details are computed lazily once
 * and then reused. Event properties combine the caller's values with fixed app fields and a login
 * flag, which is read by blocking on the user token. Both requests go out with Retrofit callbacks:
 * visit results are logged, event results are ignored, and any exception while building or sending
 * is dropped.
 */
package com.talnora.liputan6.android.tracker.provider

import android.content.Context
import android.os.Build
import android.util.Log
import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.apis.AhoyService
import com.talnora.liputan6.android.etc.AhoyUtil
import com.talnora.liputan6.android.etc.TimeUtil
import org.json.JSONObject
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import java.util.Calendar

class PlentyProviderImpl(
        private val context: Context,
        private val ahoyUtil: AhoyUtil,
        private val ahoyService: AhoyService,
        private val userStorage: UserStorage,
        private val enabled: Boolean) : PlentyProvider {

    /**
     * These values are lazy, so the screen size and version are looked up on the first tracked
     * event rather than at construction, and cached after that.
     */
    private val screenWidth by lazy {
        ahoyUtil.screenWidth(context)
    }

    private val screenHeight by lazy {
        ahoyUtil.screenHeight(context)
    }

    private val versionName by lazy {
        ahoyUtil.appVersionName(context)
    }

    override fun sendEvent(name: String, values: Map<String, String>) {
        if (enabled) {
            try {
                // The visit request is queued before the event only when saveLastIdsIfChanged
                // returns true. Otherwise the existing ids are reused and only the event is sent.
                if (ahoyUtil.saveLastIdsIfChanged()) {
                    ahoyService.visit(ahoyUtil.orCreateVisitorId.uuid, ahoyUtil.orCreateVisitId.uuid, mapOf(
                            "platform" to "app-android",
                            "app_version" to versionName,
                            "os_version" to Build.VERSION.RELEASE,
                            "os" to "android",
                            "device_type" to "Mobile",
                            "screen_width" to screenWidth,
                            "screen_height" to screenHeight,
                            "app_name" to "bola"
                    ), visitCallback)
                }
                val properties = JSONObject()
                values.entries.forEach { (key, value) ->
                    properties.put(key, value)
                }
                // The fixed keys are put after the caller's values, so a caller key named
                // app_name, platform, app_version or login is overwritten.
                properties.put("app_name", "bola")
                properties.put("platform", "app-android")
                properties.put("app_version", versionName)
                // login becomes the string true or false, and a null or empty token gives false.
                // single() throws unless the stream emits exactly one item; the catch below then
                // drops the whole event.
                val login = userStorage.getToken()
                        .map { !it.isNullOrEmpty() }
                        .map { it.toString() }
                        .toBlocking()
                        .single()
                properties.put("login", login)
                // Each call gets a fresh UUID as id, and the properties object is sent as a single
                // JSON string.
                ahoyService.event(ahoyUtil.orCreateVisitorId.uuid, ahoyUtil.orCreateVisitId.uuid, mapOf(
                        "id" to AhoyUtil.generateUuid(),
                        "name" to name,
                        "properties" to properties.toString(),
                        "time" to AhoyUtil.currentTimestamp()
                ), eventCallback)
            } catch (e: Exception) {
                // Tracking failures are ignored
            }
        }
    }

    /**
     * This callback only logs. The ids are read again when the response arrives, so the log shows
     * the ids current at that moment.
     */
    private val visitCallback: Callback<Response> = object : Callback<Response> {
        override fun success(t: Response?, response: Response?) {
            Log.i("AHOY", "SEND AHOY VISIT SUCCEED " +
                    "[VISITOR ID = ${ahoyUtil.orCreateVisitorId.uuid}, " +
                    "VISIT ID =  ${ahoyUtil.orCreateVisitId.uuid}] " +
                    "${TimeUtil.formatDateTime(Calendar.getInstance().timeInMillis)}")
        }

        override fun failure(error: RetrofitError?) {
            Log.i("AHOY", "SEND AHOY VISIT FAILED " +
                    "[VISITOR ID = ${ahoyUtil.orCreateVisitorId.uuid}, " +
                    "VISIT ID =  ${ahoyUtil.orCreateVisitId.uuid}] " +
                    "${TimeUtil.formatDateTime(Calendar.getInstance().timeInMillis)} " +
                    error?.message)
        }
    }

    /**
     * Event responses, success or failure, are discarded with no logging or retry.
     */
    private val eventCallback: Callback<Response> = object : Callback<Response> {
        override fun success(t: Response?, response: Response?) {

        }

        override fun failure(error: RetrofitError?) {

        }

    }
}
