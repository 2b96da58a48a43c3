/*
 * Holds one live-stream entry as Gson maps it from JSON, with the JSON keys set by each
 * SerializedName. Every constructor property has a default, so a missing key leaves ids and dates
 * at 0, flags false and text null. toString, equals and hashCode all cover the same nine
 * properties, so two items are equal exactly when every field matches.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

class LiveStreamResponseItem(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("shortdesc")
    val shortDescription: String? = null,
    @SerializedName("publish_date")
    val publishDate: Long = 0,
    @SerializedName("stream_url")
    val streamUrl: String? = null,
    @SerializedName("logged_in_required")
    val loggedInRequired: Boolean = false,
    @SerializedName("end_date")
    val endDate: Long = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) {

    // Not a constructor parameter; only set when Gson fills the field.
    @SerializedName("payment_required")
    val paymentRequired: Boolean = false

    override fun toString(): String {
        // publishDate and endDate are printed under the labels startTime and endTime, not under
        // their property names.
        return "LiveStreamResponseItem(id=$id, title=$title, shortDescription=$shortDescription, startTime=$publishDate, streamUrl=$streamUrl, loggedInRequired=$loggedInRequired, paymentRequired=$paymentRequired, endTime=$endDate, imageUrl=$imageUrl)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is LiveStreamResponseItem -> return false
            else -> {
                return id == other.id && title == other.title && shortDescription == other.shortDescription && publishDate == other.publishDate && streamUrl == other.streamUrl && loggedInRequired == other.loggedInRequired && paymentRequired == other.paymentRequired && endDate == other.endDate && imageUrl == other.imageUrl
            }
        }
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, using the usual 31 multiplier. A null adds
        // 0, each flag adds 1 or 0, and Int overflow simply wraps.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + publishDate.hashCode()
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (if (loggedInRequired) 1 else 0)
        result = 31 * result + (if (paymentRequired) 1 else 0)
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
