package com.talnora.liputan6.android.v3.adapter.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.v3.converter.storage.ClipConverter;
import com.talnora.liputan6.android.v3.model.Clip;
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;

/**
 * Saves clips in the "clip" table, using each clip's start time as the row "_id".
 */
public class ClipStorageAdapterImpl implements ClipStorageAdapter {
    private ClipConverter converter;
    SQLiteDatabase database;

    public ClipStorageAdapterImpl(SQLiteDatabase database, ClipConverter converter) {
        this.converter = converter;
        this.database = database;
    }

    /**
     * Updates clips whose start time is already an "_id" and inserts the others, all in one
     * transaction. For start times 100 and 200 with row 100 present, the query is "_id in (?,?)"
     * with args ["100","200"], then 100 is updated and 200 inserted.
     */
    @Override
    public final Observable<Void> saveClips(final List<Clip> clips) {

        // one "?" placeholder per clip, joined with ","
        final String selection = BlockingObservable.a(Observable.a((List<Clip>) clips).d(new Func1<Clip, String>() {
            @Override
            public String call(Clip clip) {
                return "?";
            }
        }).a(RxUtils.joinStrings(","))).b();
        // Must hold one argument per "?" in selection, in the same clip order.
        final String[] selectionArgs = BlockingObservable.a(Observable.a(clips).d(new Func1<Clip, String>() {
            @Override
            public String call(Clip clip) {
                return String.valueOf(clip.getStartTime());
            }
        }).h()).b().toArray(new String[0]);
        return Observable.a(new Observable.OnSubscribe<Cursor>() {
            @Override
            public void call(Subscriber<? super Cursor> subscriber) {
                // The cursor is closed in finally once the subscriber returns, even if the query
                // or the subscriber throws.
                Cursor cursor = null;
                try {
                    cursor = database.query("clip", new String[]{"_id"},
                            "_id in (" + selection + ")",
                            selectionArgs, null, null, null);
                    subscriber.a(cursor);
                    subscriber.ad_();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        })
                .b(Schedulers.io())
                .b(new Func1<Cursor, Observable<Cursor>>() {
                    @Override
                    public Observable<Cursor> call(Cursor cursor) {
                        return RxUtils.fromCursor(cursor);
                    }
                })
                .d(new Func1<Cursor, Long>() {
                    @Override
                    public Long call(Cursor cursor) {
                        return cursor.getLong(cursor.getColumnIndex("_id"));
                    }
                })
                .h()
                .b(new Func1<List<Long>, Observable<List<Object>>>() {
                    @Override
                    public Observable<List<Object>> call(final List<Long> savedClips) {
                        // Ended exactly once below: rolled back on error, committed on completion.
                        database.beginTransaction();

                        return Observable.a(clips)
                                .d(new Func1<Clip, List<Object>>() {
                                    @Override
                                    public List<Object> call(Clip clip) {
                                        // Carries the existing ids with each clip; index 0 must
                                        // stay the clip and index 1 the id list for the casts
                                        // below.
                                        return Arrays.asList(clip, (Object) savedClips);
                                    }
                                });
                    }
                })
                .d(new Func1<List<Object>, Clip>() {
                    @Override
                    public Clip call(List<Object> objects) {
                        Clip clip = (Clip) objects.get(0);
                        @SuppressWarnings("unchecked")
                        List<Long> clipIds = (List<Long>) objects.get(1);
                        boolean error;

                        ContentValues values = ClipConverter.toContentValues(clip);
                        // Existing rows are matched by start time, the same key used in the query.
                        if (clipIds.contains(clip.getStartTime())) {
                            // update returns the number of rows changed, so 0 means nothing was
                            // saved.
                            error = database.update("clip", values,
                                    "_id=?", new String[]{String.valueOf(clip.getStartTime())}) <= 0;
                        } else {
                            // insert returns -1 on failure.
                            error = database.insert("clip", null, values) == -1;
                        }

                        if (error) {
                            // Throwing ends the stream and reaches the error handler, which ends
                            // the transaction without marking it successful, so earlier writes
                            // roll back.
                            throw new RuntimeException("Failed to save");
                        }

                        return clip;
                    }
                })
                .a(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        database.endTransaction();
                    }
                })
                .a(new Action0() {
                    @Override
                    public void a() {
                        // Must come before endTransaction, or the writes are rolled back.
                        database.setTransactionSuccessful();
                        database.endTransaction();
                    }
                })
                .h()
                .d(new Func1<List<Clip>, Void>() {
                    @Override
                    public Void call(List<Clip> clips) {
                        // Callers only learn that saving finished; no value is carried.
                        return null;
                    }
                })
                .a(RxUtils.defaultTransformer());
    }

}
