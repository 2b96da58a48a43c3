/*
 * Builds a Retrofit InstagramService whose endpoint is the standin.instagram.url system property
 * or, if that is unset, InstagramService.baseUrl; a non-null client replaces the adapter's default
 * HTTP client.
 */
package com.jalsafen.social

import com.jalsafen.social.comms.InstagramService
import retrofit.RestAdapter
import retrofit.client.Client

class KmkSocialServiceFactory : ServiceFactory {
    override fun createService(client: Client?): InstagramService {
        val builder = RestAdapter.Builder()
        builder.setEndpoint(System.getProperty("standin.instagram.url", InstagramService.baseUrl))
        if (client != null) {
            builder.setClient(client)
        }

        return builder
                .build()
                .create(com.jalsafen.social.comms.InstagramService::class.java)
    }
}
