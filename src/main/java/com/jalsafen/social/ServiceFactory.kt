/*
 * Abstracts how an InstagramService is built from an optional Retrofit client.
 */
package com.jalsafen.social

import com.jalsafen.social.comms.InstagramService
import retrofit.client.Client

interface ServiceFactory {
    fun createService(client: Client?): InstagramService
}
