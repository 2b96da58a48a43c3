/*
 * Runs the app from its launcher activity under Robolectric on a 360×640 dp xhdpi screen with
 * native graphics, prints the activity's visible texts one quoted line each, and saves a
 * screenshot. main runs this one test through JUnitCore, so it can be started as a program.
 */
package com.talnora.liputan6.android

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command: the app from its launcher activity, against the stand-in server; prints the screen, saves a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = AppRun.launch()
        // Gives the app up to four seconds to load before the texts are read.
        AppRun.settle(4000)
        println("== ${activity.javaClass.simpleName} (server ${AppRun.server.baseUrl()})")
        AppRun.texts(activity).forEach { println("\"$it\"") }
        // A relative path, so it resolves against the working directory.
        val png = File("target/screenshots/start.png")
        AppRun.screenshot(activity, png)
        println("== screenshot: ${png.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 only when the test passed, 1 otherwise.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
