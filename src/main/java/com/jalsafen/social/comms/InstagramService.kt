/*
 * Retrofit interface for Instagram's oEmbed endpoint: a GET to /oembed/ with the post URL as the
 * url query emits the parsed embedded post.
 */
package com.jalsafen.social.comms

import com.jalsafen.social.embed.InstagramEmbeddedPost
import retrofit.http.GET
import retrofit.http.Query
import rx.Observable

interface InstagramService {

    @GET("/oembed/")
    fun getInstagramEmbededPost(@Query("url") instagramEmbeddedUrl : String) : Observable<InstagramEmbeddedPost>

    companion object {
        const val HOST = "https://api.instagram.com/"
        val baseUrl = "$HOST"
    }

}
