/*
 * Gson-mapped model of one article image, with its title, description and URL all nullable.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

data class ArticleImageResponse(@SerializedName("title") val title : String? = null,
                                @SerializedName("description") val description : String? = null,
                                @SerializedName("url") val url : String? = null)
