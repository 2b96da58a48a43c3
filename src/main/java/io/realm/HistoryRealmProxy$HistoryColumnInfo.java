/*
 * Resolves the column index of each of the four History fields by name against a table when
 * constructed. It records each index both in its own field and in a name-to-index map that it
 * passes to the base class. a(ColumnInfo) copies all four indices from another instance of this
 * type, and clone returns the base a() result cast back to this type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class HistoryColumnInfo extends ColumnInfo
		implements Cloneable {

	public long articleIdIndex;
	public long articleTitleIndex;
	public long lastOpenedIndex;
	public long isDeletedIndex;

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return (HistoryColumnInfo) super.a();
	}

	@Override
	public final void a(ColumnInfo src) {
		// The cast assumes the source was built for the same History table; any other ColumnInfo
		// subclass throws ClassCastException here.
		final HistoryColumnInfo src1 = (HistoryColumnInfo) src;
		this.articleIdIndex = src1.articleIdIndex;
		this.articleTitleIndex = src1.articleTitleIndex;
		this.lastOpenedIndex = src1.lastOpenedIndex;
		this.isDeletedIndex = src1.isDeletedIndex;

		a(src1.b());
	}


	HistoryColumnInfo(String path, Table table) {
		// Capacity 4 matches the four fields registered below.
		final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
		this.articleIdIndex = a(path, table, "History", "articleId");
		indicesMap.put("articleId", this.articleIdIndex);
		this.articleTitleIndex = a(path, table, "History", "articleTitle");
		indicesMap.put("articleTitle", this.articleTitleIndex);
		this.lastOpenedIndex = a(path, table, "History", "lastOpened");
		indicesMap.put("lastOpened", this.lastOpenedIndex);
		this.isDeletedIndex = a(path, table, "History", "isDeleted");
		indicesMap.put("isDeleted", this.isDeletedIndex);

		a(indicesMap);
	}
}
