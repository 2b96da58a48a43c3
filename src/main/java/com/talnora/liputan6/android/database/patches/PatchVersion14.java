/*
 * Resets the whole schema: drops all six tables, discarding their data, then recreates each with
 * its full column set. Because the drops run first, each CREATE TABLE IF NOT EXISTS below builds a
 * fresh table with the columns listed here.
 */
package com.talnora.liputan6.android.database.patches;

import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.database.DBPatch;

public class PatchVersion14 extends DBPatch {
    @Override
    public final void apply(SQLiteDatabase db) {
        // Must name every table recreated below, or the IF NOT EXISTS create would keep an old
        // table with its old columns.
        String[] tables = new String[]{
                "articles",
                "categories",
                "embedded_videos",
                "clip",
                "video",
                "history_table"
        };

        for (String tableName : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
        }

        // headlinePositionInhome and headlinePositionInChannel default to 9999, the value
        // QueryManager.buildHeadlineQuery treats specially; readState, advertorial and multipage
        // default to false.
        db.execSQL("CREATE TABLE IF NOT EXISTS articles (_id INTEGER NOT NULL PRIMARY KEY,title TEXT,shortDescription TEXT,content TEXT,editors TEXT,reporters TEXT,updatedAt INTEGER DEFAULT 0,publishDate INTEGER DEFAULT 0,images TEXT,videos TEXT,categoryId INTEGER,pageRequestCount INTEGER DEFAULT 0,type TEXT,headlinePositionInhome INTEGER DEFAULT 9999,headlinePositionInChannel INTEGER DEFAULT 9999,canonicalUrl TEXT,readState BOOLEAN DEFAULT FALSE,relatedIds TEXT,relatedUpdatedDate INTEGER DEFAULT 0,channelName TEXT,categoryName TEXT,advertorial BOOLEAN DEFAULT FALSE,multipage BOOLEAN DEFAULT FALSE)");
        // order is backquoted because it is an SQL keyword; oldestArticlePublishDate defaults to
        // Long.MAX_VALUE, so any real publish date is smaller.
        db.execSQL("CREATE TABLE IF NOT EXISTS categories (_id INTEGER NOT NULL PRIMARY KEY,name TEXT,parentId INTEGER,`order` INTEGER,updatedAt LONG,newestArticlePublishDate LONG DEFAULT 0,oldestArticlePublishDate LONG DEFAULT 9223372036854775807,hidden INTEGER DEFAULT 0,icon TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS embedded_videos (_id INTEGER NOT NULL PRIMARY KEY,video_id INTEGER,hls_url TEXT,position INTEGER, image_url TEXT, duration INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS clip (_id INTEGER NOT NULL PRIMARY KEY,video_id INTEGER,hls_url TEXT,position INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS video (_id INTEGER NOT NULL PRIMARY KEY,image_url TEXT, duration INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS history_table (article_id INTEGER NOT NULL PRIMARY KEY,article_title TEXT NOT NULL,last_opened INTEGER NOT NULL,is_deleted INTEGER NOT NULL DEFAULT 0)");
    }
}
