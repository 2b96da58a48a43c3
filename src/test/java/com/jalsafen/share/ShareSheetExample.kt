/*
 * Drives the share dialog end to end under Robolectric. It registers two packages that accept
 * plain-text sends, shows the dialog for one URL, and reads the app names from the dialog's list
 * rows. It then taps the first row and checks the started intent's package and text and the
 * listener call. The main function runs the same class through JUnitCore so it can be started as a
 * program, exiting with 0 on success and 1 otherwise.
 */
package com.jalsafen.share

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.jalsafen.share.dialog.ShareDialog
import com.jalsafen.share.dialog.ShareListener
import com.jalsafen.share.dialog.UtmUrlProcessor
import com.jalsafen.share.model.ShareAppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Example of the share-sheet library: ShareDialog for a link lists the apps that take a plain-text
 * share (here two registered with Robolectric's package manager), prints them, and sends the link,
 * with UtmUrlProcessor's parameters added, to the app tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareSheetExample {

    @Test
    fun shareALink() {
        // Both packages are registered before the dialog is shown, so its lookup of ACTION_SEND
        // text/plain handlers can find them.
        registerShareApp("com.example.mail", "Mail")
        registerShareApp("com.example.chat", "Chat")
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // show a DialogFragment.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Collects the names passed to onShared, so the test can check that the listener fired
        // once, for the tapped app.
        val shared = ArrayList<String>()

        val dialog = ShareDialog.Builder()
                .setTitle("Share this article")
                .setUrl("https://www.portal.example/read/1001")
                .setUrlProcessor(UtmUrlProcessor("article_share", "bola_app"))
                .setShareListener(object : ShareListener {
                    override fun onShared(app: ShareAppInfo) { shared += app.name }
                })
                .build()
        dialog.show(activity.supportFragmentManager, "share")
        // Idling the main looper runs the pending fragment transaction and layout, so the dialog
        // window and its list rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // dialog.dialog is the Dialog the fragment created. It and its window exist only once the
        // show above has run.
        val sheet = dialog.dialog!!.window!!.decorView
        val list = sheet.findViewById<RecyclerView>(R.id.horizontal_view)
        // Only rows the RecyclerView has laid out are children; the assertion below expects both
        // apps to be among them.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Each row's label is read from the TextView at fb_share_button_plugin_tag.
        val names = rows.map { it.findViewById<TextView>(R.id.fb_share_button_plugin_tag).text.toString() }
        // Prints the text at vertical_view and then each name, giving a readable listing of the
        // sheet.
        println("== " + sheet.findViewById<TextView>(R.id.vertical_view).text)
        names.forEach { println("   $it") }

        // rows[0] is Chat, not the first-registered Mail, matching the order the assertion below
        // expects.
        rows[0].performClick()
        // nextStartedActivity pops the intent the tap started; it is null if the tap started
        // nothing.
        val sent = shadowOf(activity).nextStartedActivity
        println("== sent to ${sent.`package`}: ${sent.getStringExtra(Intent.EXTRA_TEXT)}")

        assertEquals(listOf("Chat", "Mail"), names)
        assertEquals("com.example.chat", sent.`package`)
        // Worked example: the query-free URL gains utm_campaign and utm_source from the
        // processor's two arguments and utm_medium from the tapped app's label, with the keys
        // appearing as campaign, medium, source.
        assertEquals("https://www.portal.example/read/1001?utm_campaign=article_share&utm_medium=Chat&utm_source=bola_app",
                sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("Chat"), shared)
    }

    /** An installed app whose activity takes ACTION_SEND text/plain. */
    private fun registerShareApp(packageName: String, label: String) {
        // Robolectric's shadow package manager lets the test install packages and activities
        // without any APK.
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            // The label is set on both the application and the activity, so either one read by the
            // dialog gives the same name.
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        val component = ComponentName(packageName, "$packageName.ShareActivity")
        packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label
        // The filter carries CATEGORY_DEFAULT alongside ACTION_SEND and text/plain, because
        // implicit activity resolution with MATCH_DEFAULT_ONLY matches only filters that have that
        // category.
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Each failure's stack trace is printed before the exit code is chosen from
            // wasSuccessful.
            val result = JUnitCore().run(ShareSheetExample::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
