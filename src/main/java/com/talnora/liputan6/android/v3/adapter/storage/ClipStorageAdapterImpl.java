/*
 * Persists a batch of clips as one SQLite upsert, exposed as a lazy Observable. The placeholders
 * and id arguments are built when saveClips is called. The id lookup runs on subscription, on the
 * io scheduler, and its matching ids are gathered into a list. A transaction then opens, and each
 * clip is updated or inserted against that list. A single-element boolean array shared by the
 * stages tracks whether the transaction is open, so completion commits it and an error ends it
 * without commit.
 */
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
 * Saves clips in the "clip" table, using each clip's id as the row "_id".
 */
public class ClipStorageAdapterImpl implements ClipStorageAdapter {
    private ClipConverter converter;
    SQLiteDatabase database;

    public ClipStorageAdapterImpl(SQLiteDatabase database, ClipConverter converter) {
        this.converter = converter;
        this.database = database;
    }

    /**
     * Updates clips whose id is already an "_id" and inserts the others, all in one
     * transaction. For ids 100 and 200 with row 100 present, the query is "_id in (?,?)"
     * with args ["100","200"], then 100 is updated and 200 inserted.
     */
    @Override
    public final Observable<Void> saveClips(final List<Clip> clips) {

        // one "?" placeholder per clip, joined with ","
        final String selection = BlockingObservable.from(Observable.from((List<Clip>) clips).map(new Func1<Clip, String>() {
            @Override
            public String call(Clip clip) {
                return "?";
            }
        }).compose(RxUtils.<String>joinWith(","))).single();
        // Ids as strings in list order, so the nth argument binds to the nth placeholder.
        final String[] selectionArgs = BlockingObservable.from(Observable.from(clips).map(new Func1<Clip, String>() {
            @Override
            public String call(Clip clip) {
                return String.valueOf(clip.getId());
            }
        }).toList()).single().toArray(new String[0]);
        // The array wrapper lets the anonymous stages flip the flag; it is created per saveClips
        // call, so every subscription to the returned Observable shares it.
        final boolean[] transactionBegun = {false};
        // Reads only the _id column of rows whose id is in the batch; nothing runs until
        // subscription.
        return Observable.create(new Observable.OnSubscribe<Cursor>() {
            @Override
            public void call(Subscriber<? super Cursor> subscriber) {
                Cursor cursor = null;
                try {
                    cursor = database.query("clip", new String[]{"_id"},
                            "_id in (" + selection + ")",
                            selectionArgs, null, null, null);
                    subscriber.onNext(cursor);
                    subscriber.onCompleted();
                } finally {
                    // The cursor is closed as soon as onNext and onCompleted return, so downstream
                    // stages must read it within those calls.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Cursor, Observable<Cursor>>() {
                    @Override
                    public Observable<Cursor> call(Cursor cursor) {
                        return RxUtils.fromCursor(cursor);
                    }
                })
                .map(new Func1<Cursor, Long>() {
                    @Override
                    public Long call(Cursor cursor) {
                        // Each existing row yields its stored id, e.g. [100] when only row 100
                        // exists.
                        return cursor.getLong(cursor.getColumnIndex("_id"));
                    }
                })
                .toList()
                .flatMap(new Func1<List<Long>, Observable<List<Object>>>() {
                    @Override
                    public Observable<List<Object>> call(final List<Long> savedClips) {
                        // The transaction starts only after the full id list is gathered, so the
                        // lookup query runs outside it; the flag records that endTransaction is
                        // now owed.
                        database.beginTransaction();
                        transactionBegun[0] = true;

                        return Observable.from(clips)
                                .map(new Func1<Clip, List<Object>>() {
                                    @Override
                                    public List<Object> call(Clip clip) {
                                        // Each clip travels with the whole id list, letting the
                                        // next stage choose update or insert; the untyped pair
                                        // forces the casts below.
                                        return Arrays.asList(clip, (Object) savedClips);
                                    }
                                });
                    }
                })
                .map(new Func1<List<Object>, Clip>() {
                    @Override
                    public Clip call(List<Object> objects) {
                        Clip clip = (Clip) objects.get(0);
                        @SuppressWarnings("unchecked")
                        List<Long> clipIds = (List<Long>) objects.get(1);
                        boolean error;

                        ContentValues values = ClipConverter.toContentValues(clip);
                        // Existing rows are matched by id, the same key used in the query.
                        if (clipIds.contains(clip.getId())) {
                            // An update touching no rows counts as a failure, as does an insert
                            // returning -1.
                            error = database.update("clip", values,
                                    "_id=?", new String[]{String.valueOf(clip.getId())}) <= 0;
                        } else {
                            error = database.insert("clip", null, values) == -1;
                        }

                        if (error) {
                            // Throwing here becomes onError, so doOnError ends the transaction
                            // without marking it successful, and the writes already made in this
                            // batch are rolled back.
                            throw new RuntimeException("Failed to save");
                        }

                        return clip;
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the lookup query arrive before any transaction began, so the
                        // flag keeps endTransaction from running without a matching begin.
                        if (transactionBegun[0]) {
                            transactionBegun[0] = false;
                            database.endTransaction();
                        }
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // setTransactionSuccessful must precede endTransaction for the writes to
                        // commit; this runs only after every clip was saved.
                        database.setTransactionSuccessful();
                        transactionBegun[0] = false;
                        database.endTransaction();
                    }
                })
                .toList()
                .map(new Func1<List<Clip>, Void>() {
                    @Override
                    public Void call(List<Clip> clips) {
                        // The saved clips are dropped; a single null signals success.
                        return null;
                    }
                })
                .compose(RxUtils.<Void>wrapDbErrors());
    }

}
