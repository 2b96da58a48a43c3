/*
 * Gson-mapped model of one article video; `embedded` stays false whenever the key is absent.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

data class ArticleVideoResponse(@SerializedName("description") val description : String? = null,
                                @SerializedName("thumbnail") val thumbnail : String? = null,
                                @SerializedName("url") val url : String? = null,
                                @SerializedName("embedded") val embedded : Boolean = false)
