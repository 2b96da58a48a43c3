/*
 * Builds the SQL that creates the clip table keyed by _id, only when it is absent.
 */
package com.talnora.liputan6.android.v3.adapter.db.model;

public class ClipTable {
	public static String getCreateTableSql() {
		return "CREATE TABLE IF NOT EXISTS clip "
				+ "(_id INTEGER NOT NULL PRIMARY KEY,"
				+ "video_id INTEGER,"
				+ "hls_url TEXT,"
				+ "position INTEGER "
				+ ")";
	}
}
