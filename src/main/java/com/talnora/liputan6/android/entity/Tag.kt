/*
 * Carries a tag's id, name, slug and topic flag, and implements Parcelable so it can travel
 * through Android Parcels.
 */
package com.talnora.liputan6.android.entity

import android.os.Parcel
import android.os.Parcelable

data class Tag constructor(
        val id: Long,
        val name: String,
        val slug: String,
        val isTopic: Boolean
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so changing either order breaks
     * unparceling.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readInt() == 1
    )

    /**
     * The topic flag is written as 1 or 0. A null parcel makes every write a no-op.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeLong(id)
        parcel?.writeString(name)
        parcel?.writeString(slug)
        parcel?.writeInt(if (isTopic) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(source: Parcel) =
                    Tag(source)

            override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
        }
    }
}
