/*
 * Launches the app from its launcher intent and checks that it lands on the dashboard and shows a
 * headline served by AppRun.server within eight seconds.
 */
package com.talnora.liputan6.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensTheDashboardWithTheServersTopStories() {
        val activity = AppRun.launch()
        assertEquals("DashboardActivity", activity.javaClass.simpleName)
        assertTrue(AppRun.settle(8000) {
            AppRun.texts(activity).contains("Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama")
        })
    }
}
