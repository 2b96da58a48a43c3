/*
 * Drives the login flows end to end under Robolectric, opening LoginActivity from the dashboard
 * drawer or directly. The tests then type into EditTexts, click buttons and check field errors,
 * toasts, the requests AppRun.server recorded and the user AuthUtil stores. Every click is
 * followed by a short AppRun.settle, so work the click posted can run before the next assertion.
 * All tests share AuthUtil's login state and the server's request log, so a check that cares only
 * about new traffic first takes a request count and then drops that many.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.talnora.bola.android.R
import com.talnora.liputan6.android.etc.AuthUtil
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by email, Facebook and Google, registration and logout, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        (if (view is ViewGroup && view.childCount > 0) view.getChildAt(0) else view).performClick()
        // The short settle after every click lets work the click posted run before the caller
        // asserts.
        AppRun.settle(50)
    }

    private fun loginFromDrawer(dashboard: Activity): Activity {
        AppRun.clickDrawerRow(dashboard, "Login")
        // The drawer row records a started LoginActivity intent on the dashboard, and the helper
        // starts the screen from that intent.
        return AppRun.start(shadowOf(dashboard).nextStartedActivity)
    }

    /**
     * Gives settle an 8000 ms budget with isFinishing as its condition, and callers assert on the
     * Boolean result after a successful login or registration.
     */
    private fun finished(activity: Activity) = AppRun.settle(8000) { activity.isFinishing }

    @Test
    fun emailLoginFromTheDrawerShowsTheProfileRowAndLogoutBringsBackTheLoginRow() {
        val dashboard = AppRun.launch()
        val login = loginFromDrawer(dashboard)

        // Counting requests first means the check below looks only at traffic sent after this
        // point, not at requests from the launch.
        val requestsBefore = AppRun.server.requests().size
        click(login, R.id.login_button)
        // An empty form is rejected locally: the username field shows the required error, and no
        // /authenticate request goes out.
        assertEquals("This field is required", login.findViewById<EditText>(R.id.login_username).error.toString())
        assertTrue(AppRun.server.requests().drop(requestsBefore).none { it.path.endsWith("/authenticate") })

        type(login, R.id.login_username, "John_Doe")
        type(login, R.id.login_password, "wrong-password")
        click(login, R.id.login_button)
        // A wrong password brings the server's error text back as a toast, and the screen stays
        // open.
        assertTrue(AppRun.settle(5000) { ShadowToast.getTextOfLatestToast() == "invalid_credentials" })
        assertFalse(login.isFinishing)

        type(login, R.id.login_password, "Password123456")
        click(login, R.id.login_button)
        assertTrue(finished(login))
        // A successful login finishes the screen with RESULT_OK and leaves the user stored in
        // AuthUtil.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("John_Doe", AuthUtil.getUser()!!.username)

        // Pausing and resuming the dashboard by hand mimics a return to it, and the drawer then
        // shows the username instead of the Login row.
        android.app.Instrumentation().run { callActivityOnPause(dashboard); callActivityOnResume(dashboard) }
        assertTrue(AppRun.drawerTexts(dashboard).contains("John_Doe"))
        assertFalse(AppRun.drawerTexts(dashboard).contains("Login"))

        // Logging out from the drawer clears AuthUtil's user and brings the Login row back without
        // another resume.
        AppRun.clickDrawerRow(dashboard, "Logout")
        assertFalse(AuthUtil.isLoggedIn())
        assertNull(AuthUtil.getUser())
        assertTrue(AppRun.drawerTexts(dashboard).contains("Login"))
    }

    private fun loginScreen(): Activity {
        // The result of this read is unused; it only makes the server property get evaluated
        // before LoginActivity starts.
        AppRun.server
        return AppRun.start(Intent(PublishingApp.getInstance(), LoginActivity::class.java))
    }

    @Test
    fun facebookAndGoogleSignInsLogInAtTheServer() {
        var login = loginScreen()
        click(login, R.id.login_facebook)
        assertTrue(finished(login))
        val facebook = AppRun.server.requests().last { it.path.endsWith("/authenticate/facebook") }
        // The Facebook login posts the uid and the access token as form fields, and the body is
        // the failure message if the check fails.
        assertTrue(facebook.body, facebook.body.contains("uid=fb-standin-uid") && facebook.body.contains("access_token=fb-standin-token"))
        assertTrue(AuthUtil.getUser()!!.username.startsWith("facebook_"))

        // Logging out first means the Google run starts with no stored user, so its username check
        // proves a new login.
        AuthUtil.logout()
        login = loginScreen()
        click(login, R.id.login_google)
        // Takes the intents the screen started for result until one has the Google sign-in action,
        // skipping any others; first throws if the queue runs out without a match.
        val signIn = generateSequence { shadowOf(login).nextStartedActivityForResult }.first { it.intent.action!!.endsWith("GOOGLE_SIGN_IN") }
        // Handing the sign-in intent back as its own RESULT_OK result lets the screen go on and
        // send its id token to /authenticate/google.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
        assertTrue(finished(login))
        assertTrue(AppRun.server.requests().last { it.path.endsWith("/authenticate/google") }.body.contains("id_token=google-standin-id-token"))
        assertTrue(AuthUtil.getUser()!!.username.startsWith("google_"))
    }

    @Test
    fun registrationShowsTheServersFieldErrorsThenLogsIn() {
        val login = loginScreen()
        click(login, R.id.register_link)
        val register = AppRun.start(shadowOf(login).nextStartedActivity)

        // Submitting the blank form fails locally, with the required error on the full name field.
        click(register, R.id.register_button)
        assertEquals("This field is required", register.findViewById<EditText>(R.id.fullname_input).error.toString())

        type(register, R.id.fullname_input, "Budi Santoso")
        type(register, R.id.username_input, "John_Doe")
        type(register, R.id.email_input, "budi-at-mail")
        type(register, R.id.password_input, "Rahasia123")
        click(register, R.id.register_button)
        // The server rejects both the username and the email, and each message lands on its own
        // EditText, while the valid full name gets no error.
        assertTrue(AppRun.settle(5000) { register.findViewById<EditText>(R.id.username_input).error?.toString() == "Username sudah dipakai" })
        assertEquals("Format email tidak valid", register.findViewById<EditText>(R.id.email_input).error.toString())
        assertNull(register.findViewById<EditText>(R.id.fullname_input).error)

        type(register, R.id.username_input, "budi_santoso")
        type(register, R.id.email_input, "budi@mail.example")
        click(register, R.id.register_button)
        // With both fields corrected, registration finishes with RESULT_OK and logs the new user
        // in.
        assertTrue(finished(register))
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals("budi_santoso", AuthUtil.getUser()!!.username)
    }
}
