/*
 * Tests PushCacheImpl on a shared-preferences file named "push_test": a URL is kept only once, a
 * fourth distinct URL evicts the oldest, what is stored survives a new instance on the same file,
 * and removal by id drops that id's URL.
 */
package com.talnora.liputan6.android.util

import android.content.Context
import com.talnora.liputan6.android.entity.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushCacheImplTest {

    /**
     * Each call builds a new cache over the same preferences file.
     */
    private fun cache() = PushCacheImpl(RuntimeEnvironment.getApplication()
            .getSharedPreferences("push_test", Context.MODE_PRIVATE))

    @Test
    fun keepsEachUrlOnceAndEvictsTheOldestPastThree() {
        val cache = cache()
        assertEquals(-1, cache.addNotification(Notification(1, "https://a/1")))
        // A duplicate URL with a different id is not added, so the cache is keyed by URL.
        assertEquals(-1, cache.addNotification(Notification(9, "https://a/1")))
        cache.addNotification(Notification(2, "https://a/2"))
        cache.addNotification(Notification(3, "https://a/3"))
        // With 1, 2 and 3 held, adding 4 evicts the oldest and returns its id, 1.
        assertEquals(1, cache.addNotification(Notification(4, "https://a/4")))
        assertFalse(cache.hasUrl("https://a/1"))
        // A fresh instance on the same file still finds the URL.
        assertTrue(PushCacheImpl(RuntimeEnvironment.getApplication()
                .getSharedPreferences("push_test", Context.MODE_PRIVATE)).hasUrl("https://a/4"))
    }

    @Test
    fun removeNotificationDropsItsUrl() {
        val cache = cache()
        cache.addNotification(Notification(7, "https://a/7"))
        cache.removeNotification(7)
        assertFalse(cache.hasUrl("https://a/7"))
    }
}
