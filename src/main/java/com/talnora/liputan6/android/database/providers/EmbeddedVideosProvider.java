/*
 * Backs the embedded_videos table and adds one call() method that collects the HLS URLs stored for
 * a video id. All other operations use the inherited single-table CRUD methods on embedded_videos.
 */
package com.talnora.liputan6.android.database.providers;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.talnora.liputan6.android.database.managers.QueryManager;
import com.talnora.liputan6.android.database.managers.QueryManager.Query;

import java.util.ArrayList;

public class EmbeddedVideosProvider extends BaseContentProvider {
    public static final Uri embeddedVideosContentUri =
            Uri.parse("content://com.talnora.bola.android.embeddedvideosprovider");

    @Override
    public boolean onCreate() {
        super.onCreate();

        tableName = "embedded_videos";
        contentUri = embeddedVideosContentUri;

        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = null;

        // Any other method name goes to ContentProvider.call.
        if (method.equals("com.talnora.liputan6.android.embedded_video_provider.get_embedded_video_hls_urls")) {
            result = getEmbeddedVideoHlsUrls(extras);
        }
        else {
            result = super.call(method, arg, extras);
        }

        return result;
    }

    /**
     * Returns every hls_url for the video_id in extras as a string list, in the order of the
     * QueryManager query. No matching rows give an empty list, and null extras give null.
     */
    private Bundle getEmbeddedVideoHlsUrls(Bundle extras) {
        Bundle result = null;

        if (extras != null) {
            Query query =
                    QueryManager.buildEmbeddedVideoQuery(extras.getInt("video_id"));

            Cursor c = null;

            try {
                c = runQuery(query);

                result = new Bundle();
                ArrayList<String> urls = new ArrayList<String>();

                c.moveToFirst();
                // Loops by row count rather than by moveToNext's result, advancing the cursor
                // after each read, so an empty cursor adds nothing.
                for (int i = 0; i < c.getCount(); i++) {
                    String hls = c.getString(c.getColumnIndex("hls_url"));
                    urls.add(hls);
                    c.moveToNext();
                }

                result.putStringArrayList(
                        "com.talnora.liputan6.android.embedded_video_provider.get_embedded_video_hls_urls", urls
                );
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }

        return result;
    }

    /**
     * Each row ties one HLS stream, with its image, duration and position, to a parent video_id;
     * the schema lets several rows share a video_id.
     */
    public static String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS embedded_videos (_id INTEGER NOT NULL PRIMARY KEY,video_id INTEGER,hls_url TEXT,position INTEGER, image_url TEXT, duration INTEGER )";
    }

}
