/*
 * Keeps the list of live TV streams, cached as JSON in the default SharedPreferences, and finds
 * streams by slug. The constructor loads the cached list, so lookups work before any network call.
 * refreshTvStreams fetches a fresh list, overwrites the cache, reloads from it and posts
 * OnReceiveTvStreamList, or posts OnApiFailure on error.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager;
import com.talnora.liputan6.android.etc.EmptyList;
import com.talnora.liputan6.android.etc.ObjectUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.models.TvStream;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TvStreamController extends BaseController {
    private List<TvStream> tvStreams;
    private AhoyManager ahoyManager;

    public TvStreamController(Context context) {
        super(context);
        loadStreamsFromPreferences();
        ahoyManager = new AhoyManager(getContext(), getAhoyService());
    }

    public final void refreshTvStreams() {
        getPublishingService().getTvStreamingList(new Callback<List<TvStream>>() {
            @Override
            public void success(List<TvStream> object, Response response) {
                List<TvStream> tvStreamList = object;
                // commit writes synchronously, so the reload on the next line reads the new JSON.
                // The in-memory list is rebuilt from the cache rather than taken from the
                // response.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                        .putString("tv_stream_list", new Gson().toJson(tvStreamList)).commit();
                loadStreamsFromPreferences();
                EventBus.getDefault().post(new BusEvents.OnReceiveTvStreamList());
            }

            @Override
            public void failure(RetrofitError error) {
                BusEvents.OnApiFailure event = new BusEvents.OnApiFailure();
                // The failure event carries only this fixed code, not the Retrofit error.
                event.setErrorCode(-10);
                EventBus.getDefault().post(event);
            }
        });
    }

    public final boolean hasTvStreams() {
        return !(tvStreams == null || tvStreams.size() == 0);
    }

    public final TvStream getSctvStream() {
        return findStreamBySlug("sctv");
    }

    public final TvStream getOchannelStream() {
        return findStreamBySlug("ochannel");
    }

    public final TvStream getIndosiarStream() {
        return findStreamBySlug("indosiar");
    }

    private TvStream findStreamBySlug(String slug) {
        // A linear scan returns the first stream whose slug matches, or null if none does.
        // tvStreams is non-null after loading because of the empty-list fallback, and a stream
        // with a null slug simply fails the comparison.
        for (TvStream tvStream : tvStreams) {
            if (slug.equals(tvStream.getSlug()))
                return tvStream;
        }
        return null;
    }

    public final void loadStreamsFromPreferences() {
        String jsonTvStreamList = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("tv_stream_list", null);
        List<TvStream> tvStreamList = null;
        try {
            // Gson returns null for a null string, so a first run with no cache also ends in the
            // empty list.
            tvStreamList = new Gson().fromJson(jsonTvStreamList, new TypeToken<List<TvStream>>() {}.getType());
        } catch (JsonParseException e) {
            // malformed cached list falls back to the empty list below
        }
        tvStreams = ObjectUtils.firstNonNull(tvStreamList, EmptyList.EMPTY_TV_STREAM_LIST);
    }
}
