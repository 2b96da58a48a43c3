/*
 * Inserts one video as a new row in the "video" table. The video is turned into column values, and
 * the insert happens only when the returned Observable is subscribed, on the io scheduler.
 * Database errors pass through the shared RxUtils wrapper.
 */
package com.talnora.liputan6.android.v3.adapter.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.v3.converter.storage.VidioVideoConverter;
import com.talnora.liputan6.android.v3.model.Video;
import com.talnora.liputan6.android.v3.util.RxUtils;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class VideoStorageAdapterImpl implements VideoStorageAdapter {
    private VidioVideoConverter converter;
    SQLiteDatabase database;

    public VideoStorageAdapterImpl(SQLiteDatabase database, VidioVideoConverter converter) {
        this.converter = converter;
        this.database = database;
    }

    @Override
    public final Observable<Boolean> saveVideo(final Video video) {
        // Each subscription attempts another insert; nothing is written before subscribing.
        return Observable.create(
                new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        ContentValues values = VidioVideoConverter.toContentValues(video);
                        // insert returns -1 on failure and the new row id otherwise.
                        if (database.insert("video", null, values) != -1) {
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        } else {
                            // A failed insert signals an error rather than false, so subscribers
                            // only ever see true or an error.
                            subscriber.onError(new RuntimeException("Failed to save data"));
                        }
                    }
                }
        ).compose(RxUtils.<Boolean>wrapDbErrors()).subscribeOn(Schedulers.io());
    }
}
