/*
 * Represents a tag from JSON that can also be passed in an Android Parcel between components.
 * writeToParcel and the Parcel constructor must agree on the order: id as a long, then name, then
 * slug, then the topic flag as an int. CREATOR rebuilds instances through that constructor.
 */
package com.talnora.liputan6.android.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TagResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("is_topic")
    val topic: Boolean
) : Parcelable {

    /**
     * Reads in the exact order that writeToParcel wrote; a 1 becomes true and any other int
     * becomes false.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readInt() == 1
    )

    override fun toString(): String {
        return "TagResponse(id=$id, name=$name, slug=$slug, isTopic=$topic)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // When dest is null, the safe calls write nothing.
        dest?.writeLong(id)
        dest?.writeString(name)
        dest?.writeString(slug)
        dest?.writeInt((if (topic) 1 else 0))
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is TagResponse -> return false
            else -> {
                return id == other.id && name == other.name && slug == other.slug && topic == other.topic
            }
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + (if (topic) 1 else 0)
        return result
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TagResponse> = object : Parcelable.Creator<TagResponse> {
            override fun createFromParcel(source: Parcel): TagResponse = TagResponse(source)
            override fun newArray(size: Int): Array<TagResponse?> = arrayOfNulls(size)
        }
    }
}
