/*
 * Maps a Video model onto a ContentValues row with the _id, duration and image_url columns.
 */
package com.talnora.liputan6.android.v3.converter.storage;

import android.content.ContentValues;

import com.talnora.liputan6.android.v3.model.Video;

import javax.inject.Inject;

public class VidioVideoConverter {
    @Inject
    public VidioVideoConverter() {
    }

    public static ContentValues toContentValues(Video item) {
        ContentValues contentValues = null;
        // A null video returns null instead of an empty row, so callers must handle that before
        // writing.
        if (item != null) {
            contentValues = new ContentValues();
            contentValues.put("_id", item.getId());
            contentValues.put("duration", item.getDuration());
            contentValues.put("image_url", item.getImageUrl());
        }
        return contentValues;
    }
}
