/*
 * Maps a Clip model onto a ContentValues row keyed by the storage column names _id, video_id,
 * position and hls_url.
 */
package com.talnora.liputan6.android.v3.converter.storage;

import android.content.ContentValues;

import com.talnora.liputan6.android.v3.model.Clip;

import javax.inject.Inject;

public class ClipConverter {
    @Inject
    public ClipConverter() {
    }

    public static ContentValues toContentValues(Clip item) {
        ContentValues contentValues = null;
        // A null clip yields null, not an empty ContentValues, so callers must check before
        // inserting.
        if (item != null) {
            contentValues = new ContentValues();
            contentValues.put("_id", item.getId());
            contentValues.put("video_id", item.getVideoId());
            contentValues.put("position", item.getPosition());
            contentValues.put("hls_url", item.getHlsUrl());
        }
        return contentValues;
    }
}
