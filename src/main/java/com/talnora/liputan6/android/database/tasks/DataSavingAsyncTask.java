/*
 * Runs a subclass's save on the AsyncTask background thread, and gives it helpers that begin, mark
 * and end a transaction on the database of the content provider found at a set URI. Each helper
 * looks the provider up again from that URI, so subclasses must call setUri before using any of
 * them. The task's result is always null.
 */
package com.talnora.liputan6.android.database.tasks;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.talnora.liputan6.android.database.providers.BaseContentProvider;

import java.lang.ref.WeakReference;

public abstract class DataSavingAsyncTask extends AsyncTask {
    /**
     * Held weakly so a pending task does not keep the context alive; getContext returns null once
     * the context is collected.
     */
    private WeakReference<Context> contextRef;
    private Uri uri;

    public abstract void save(Object... objects);

    public DataSavingAsyncTask(Context context) {
        this.contextRef = new WeakReference(context);
    }

    protected final void setUri(Uri uri) {
        this.uri = uri;
    }

    protected final Context getContext() {
        return this.contextRef.get();
    }

    protected final synchronized void beginTransaction() {
        getProvider(this.uri).getDatabase().beginTransaction();
    }

    protected final synchronized void markTransactionSuccessful() {
        getProvider(this.uri).getDatabase().setTransactionSuccessful();
    }

    protected final synchronized void endTransaction() {
        try {
            getProvider(this.uri).getDatabase().endTransaction();
        } catch (Exception e) {
        }
    }

    /**
     * Acquires a client for the URI only to reach the in-process provider object, and releases the
     * client before the provider is returned.
     */
    private BaseContentProvider getProvider(Uri uri) {
        ContentProviderClient client = getContext().getContentResolver().acquireContentProviderClient(uri);
        try {
            return (BaseContentProvider) client.getLocalContentProvider();
        } finally {
            client.release();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runTask(params);
    }

    private Void runTask(Object... params) {
        // Failures while saving are ignored.
        try {
            save(params);
        } catch (Exception e) {
        }
        return null;
    }
}
