/*
 * Tests profile editing and password changes against the app's test server. Each test registers a
 * fresh account through RegisterManager, which leaves it logged in, and then opens
 * EditProfileActivity from the drawer or directly. Picking an image is simulated in two steps: the
 * chooser is answered with a file URI, then CropImageActivity runs on the crop intent the screen
 * starts and its result is fed back. Saves go through the options menu, and the test checks layout
 * errors, toasts, the multipart request the server recorded and the user AuthUtil stores
 * afterwards.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.design.widget.TextInputLayout
import android.widget.EditText
import com.talnora.bola.android.R
import com.talnora.liputan6.android.etc.AuthUtil
import com.talnora.liputan6.android.ui.profile.activity.EditProfileActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Editing the profile with avatar and cover, and changing the password. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /** Registers a fresh account through the app's RegisterManager, which logs it in. */
    private fun loggedInAs(username: String) {
        // The success callback sets this flag and settle polls it for up to 5000 ms; the error
        // callback rethrows instead.
        var done = false
        AppRun.server
        PublishingApp.getInstance().managerFactory.registerManager
                .register("Sari Dewi", username, "$username@mail.example", "Lama12345").subscribe({ done = true }, { throw it })
        assertTrue(AppRun.settle(5000) { done })
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<EditText>(id).text.toString()

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Taps the image, picks [image] as the source, and hands the stand-in cropper's result back. */
    private fun pick(screen: Activity, id: Int, image: File) {
        screen.findViewById<android.view.View>(id).performClick()
        // Tapping the image starts a chooser for result, and answering RESULT_OK with the file's
        // URI as data makes the screen start the crop step next.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val crop = shadowOf(screen).nextStartedActivityForResult
        // Runs a real CropImageActivity on the screen's crop intent, then replays its result code
        // and intent to the screen, as on a return from that activity.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        AppRun.settle(300)
    }

    @Test
    fun editProfileFromTheDrawerSendsTheFormWithAvatarAndCover() {
        loggedInAs("sari_dewi")
        val dashboard = AppRun.launch()
        // When a user is logged in, the drawer has a row labelled with the username, and that row
        // opens the profile screen.
        AppRun.clickDrawerRow(dashboard, "sari_dewi")
        val screen = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        // The field ids carry other data here: email_input shows the full name, name_input the
        // email and description_input the username from loggedInAs.
        assertTrue(AppRun.settle(5000) { text(screen, R.id.email_input) == "Sari Dewi" })
        assertEquals("sari_dewi@mail.example", text(screen, R.id.name_input))
        assertEquals("sari_dewi", text(screen, R.id.description_input))

        val image = File(screen.cacheDir, "photo.png")
        // A 64 by 48 PNG written to the cache dir is picked for both the avatar and the cover.
        FileOutputStream(image).use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(screen, R.id.avatar_image, image)
        pick(screen, R.id.cover_image, image)

        type(screen, R.id.email_input, "Sari Dewi Lestari")
        type(screen, R.id.phone_input, "08123456789")
        // The bio limit is 160 characters, so 161 is one too many, and saving sets the error on
        // address_input_layout rather than on the EditText.
        type(screen, R.id.address_input, "x".repeat(161))
        shadowOf(screen).clickMenuItem(R.id.menu_item_save)
        assertTrue(AppRun.settle(5000) { screen.findViewById<TextInputLayout>(R.id.address_input_layout).error != null })
        assertEquals("Bio maksimal 160 karakter", screen.findViewById<TextInputLayout>(R.id.address_input_layout).error.toString())

        type(screen, R.id.address_input, "Pencinta sepak bola.")
        // Makes the next request to the users endpoint fail with 500, so the first save shows the
        // failure toast and the retry right after it succeeds.
        AppRun.server.failNext("/publishing/api/users", 500)
        shadowOf(screen).clickMenuItem(R.id.menu_item_save)
        assertTrue(AppRun.settle(5000) { ShadowToast.getTextOfLatestToast() == "Failed to save profile" })
        shadowOf(screen).clickMenuItem(R.id.menu_item_save)
        assertTrue(AppRun.settle(5000) { ShadowToast.getTextOfLatestToast() == "Profile saved" })
        val sent = AppRun.server.requests().last { it.path == "/publishing/api/users" }
        // The save goes out as multipart, with avatar and background file parts next to the edited
        // fields.
        assertTrue(sent.header("Content-Type").startsWith("multipart/"))
        listOf("name=\"avatar\"", "name=\"background\"", "Sari Dewi Lestari", "08123456789", "Pencinta sepak bola.")
                .forEach { assertTrue(it, sent.body.contains(it)) }

        // The stored user is the server's answer, and a new visit to the screen shows it.
        val saved = AuthUtil.getUser()!!
        assertEquals("Sari Dewi Lestari", saved.fullName)
        // The avatar URL, which lies under the uploads path, comes from the server's response, so
        // the stored user is the answer and not the form.
        assertTrue(saved.avatar.original, saved.avatar.original.contains("/media/uploads/"))
        // A fresh EditProfileActivity loads the saved values back into its fields.
        val again = AppRun.start(Intent(screen, EditProfileActivity::class.java))
        assertTrue(AppRun.settle(5000) { text(again, R.id.address_input) == "Pencinta sepak bola." })
        assertEquals("Sari Dewi Lestari", text(again, R.id.email_input))
        assertEquals("08123456789", text(again, R.id.phone_input))
    }

    @Test
    fun changePasswordFromTheProfileMenuChecksTheFormAndTheOldPassword() {
        val app = PublishingApp.getInstance()
        // With no user logged in, the profile screen finishes at once.
        assertTrue(AppRun.start(Intent(app, EditProfileActivity::class.java)).isFinishing)

        loggedInAs("rudi_hartono")
        val profile = AppRun.start(Intent(app, EditProfileActivity::class.java))
        // Change password is an item in the profile screen's menu, and it starts its own activity.
        shadowOf(profile).clickMenuItem(R.id.menu_item_change_password)
        val screen = AppRun.start(shadowOf(profile).nextStartedActivity)
        val submit = screen.findViewById<android.view.View>(R.id.submit)
        fun click() = submit.performClick().also { AppRun.settle(50) }

        click()
        // A blank old password fails the minimum length of one character.
        assertEquals("Enter at least 1 characters", screen.findViewById<EditText>(R.id.password_input).error.toString())
        type(screen, R.id.password_input, "Salah12345")
        type(screen, R.id.new_password_input, "BaruSekali99")
        type(screen, R.id.confirm_password_input, "BaruSekali98")
        click()
        // A mismatched confirmation stops the form before any /update_password request is sent.
        assertEquals("Password confirmation does not match", screen.findViewById<EditText>(R.id.confirm_password_input).error.toString())
        assertTrue(AppRun.server.requests().none { it.path.endsWith("/update_password") })

        type(screen, R.id.confirm_password_input, "BaruSekali99")
        click()
        // The server rejects the old password, its message goes on the old-password field, and the
        // screen stays open.
        assertTrue(AppRun.settle(5000) { screen.findViewById<EditText>(R.id.password_input).error != null })
        assertEquals("Password lama salah", screen.findViewById<EditText>(R.id.password_input).error.toString())
        assertFalse(screen.isFinishing)

        type(screen, R.id.password_input, "Lama12345")
        click()
        // The right old password finishes the screen with a toast, and the same user stays logged
        // in.
        assertTrue(AppRun.settle(5000) { screen.isFinishing })
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertEquals("rudi_hartono", AuthUtil.getUser()!!.username)
    }
}
