/*
 * Carries one category between three forms: fields read from the API, a row read through a Cursor,
 * and a Parcel for passing between Android components. The Parcel constructor and writeToParcel
 * move all nine fields in one fixed order, so changing either side alone misreads every later
 * field. The Cursor constructor looks each column up by name and reads all nine, including the two
 * publish-date bounds. Setters exist for id, name, parentId, order, hidden and icon, but not for
 * updatedAt or the two bounds, which only the Cursor or Parcel constructors set.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category as the API sends it and as a row of the categories table (the row's _id is id). The
 * publish-date bounds exist only in the table.
 */
public class CategoryApiResponse implements Parcelable {
    /**
     * The home category: the root whose children are the channels.
     */
    public static final int HOME_CATEGORY_ID = 417;

    private int id;
    private String name;
    private int parentId;
    private int order;
    private long updatedAt;
    private boolean hidden;
    private String icon;
    private long newestArticlePublishDate;
    /**
     * Starts at Long.MAX_VALUE rather than 0, so in an object not built from a row or parcel any
     * real publish date is smaller than this bound; newestArticlePublishDate starts at 0, the
     * other end.
     */
    private long oldestArticlePublishDate = Long.MAX_VALUE;

    public CategoryApiResponse() {
    }

    /**
     * Leaves order, updatedAt, hidden, icon and the newest date at their zero values, and the
     * oldest date at Long.MAX_VALUE.
     */
    public CategoryApiResponse(int id, String name, int parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public CategoryApiResponse(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        parentId = cursor.getInt(cursor.getColumnIndex("parentId"));
        order = cursor.getInt(cursor.getColumnIndex("order"));
        updatedAt = cursor.getLong(cursor.getColumnIndex("updatedAt"));
        // The column is read as an integer and any non-zero value counts as hidden, e.g. 1 or 2
        // give true and 0 gives false.
        hidden = cursor.getInt(cursor.getColumnIndex("hidden")) != 0;
        icon = cursor.getString(cursor.getColumnIndex("icon"));
        newestArticlePublishDate = cursor.getLong(cursor.getColumnIndex("newestArticlePublishDate"));
        oldestArticlePublishDate = cursor.getLong(cursor.getColumnIndex("oldestArticlePublishDate"));
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, string, int, int, long, byte, string,
     * long, long.
     */
    protected CategoryApiResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        parentId = in.readInt();
        order = in.readInt();
        updatedAt = in.readLong();
        hidden = in.readByte() != 0;
        icon = in.readString();
        newestArticlePublishDate = in.readLong();
        oldestArticlePublishDate = in.readLong();
    }

    /**
     * True for the home category, whose articles are not filtered by category.
     */
    public static boolean isSpecialCategoryId(int categoryId) {
        return categoryId == HOME_CATEGORY_ID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(parentId);
        dest.writeInt(order);
        dest.writeLong(updatedAt);
        // The flag goes out as one byte, 1 or 0, which the Parcel constructor turns back into a
        // boolean with != 0.
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(icon);
        dest.writeLong(newestArticlePublishDate);
        dest.writeLong(oldestArticlePublishDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, and newArray sizes arrays of them.
     */
    public static final Creator<CategoryApiResponse> CREATOR = new Creator<CategoryApiResponse>() {
        @Override
        public CategoryApiResponse createFromParcel(Parcel in) {
            return new CategoryApiResponse(in);
        }

        @Override
        public CategoryApiResponse[] newArray(int size) {
            return new CategoryApiResponse[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getNewestArticlePublishDate() {
        return newestArticlePublishDate;
    }

    public long getOldestArticlePublishDate() {
        return oldestArticlePublishDate;
    }
}
