/*
 * Builds the SQL that creates the video table keyed by _id, only when it is absent.
 */
package com.talnora.liputan6.android.v3.adapter.db.model;

public class VideoTable {
	public static String getCreateTableSql() {
		return "CREATE TABLE IF NOT EXISTS video "
				+ "(_id INTEGER NOT NULL PRIMARY KEY,"
				+ "image_url TEXT, "
                + "duration INTEGER "
                + ")";
	}
}
