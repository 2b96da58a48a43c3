/*
 * Singleton that initializes Fresco and hands out Instagram services; each read of service builds
 * a new one through the factory, passing the client that initialize resets to null.
 */
package com.jalsafen.social

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.jalsafen.social.comms.InstagramService
import retrofit.client.Client

object KmkSocial {

    private var client: Client? = null

    private val serviceFactory : ServiceFactory

    init{
        serviceFactory = KmkSocialServiceFactory()
    }

    fun initialize(context: Context) {
        client = null
        Fresco.initialize(context)
    }

    val service : InstagramService
        get() = serviceFactory.createService(client)
}
