/*
 * Marks one article as read by setting its readState column to true through the content resolver,
 * between begin and end of a transaction on the articles provider's database.
 */
package com.talnora.liputan6.android.database.tasks;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.talnora.liputan6.android.database.providers.ArticlesProvider;

public class UpdateReadStateArticleAsyncTask extends DataSavingAsyncTask {
    private Uri articleUri = ArticlesProvider.articlesContentUri;

    public UpdateReadStateArticleAsyncTask(Context context) {
        super(context);
        setUri(this.articleUri);
    }

    @Override
    public final void save(Object... objects) {
        // objects[0] must be an Integer article id; any other type throws here, and runTask drops
        // that exception.
        int articleId = (Integer) objects[0];
        ContentValues updateCv = new ContentValues();
        updateCv.put("readState", Boolean.valueOf(true));
        beginTransaction();
        try {
            // The id is appended to the content URI, so id 42 targets articlesContentUri followed
            // by /42; success is marked only if update returns without throwing.
            getContext().getContentResolver().update(ContentUris.withAppendedId(this.articleUri, articleId), updateCv, "_id", null);
            markTransactionSuccessful();
        } finally {
            endTransaction();
        }
        Log.d("SaveReadState", "SaveReadState");
    }
}
