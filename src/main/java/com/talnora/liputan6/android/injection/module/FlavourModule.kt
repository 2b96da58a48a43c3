/*
 * Fixes this build's PublishingConfig: root category 417 and an excluded-id list holding only
 * defaultChannelId, 539. defaultChannelId is not part of the interface, so nothing outside the
 * object can read it.
 */
package com.talnora.liputan6.android.injection.module

import com.talnora.liputan6.android.PublishingConfig

import dagger.Provides

@dagger.Module
class FlavourModule {
    @Provides
    fun providePublishingConfig(): PublishingConfig {
        return object : PublishingConfig {
            val defaultChannelId = 539L
            override val rootCategoryId = 417L
            override val excludedIds = listOf(defaultChannelId)
        }
    }
}
