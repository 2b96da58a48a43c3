/*
 * Drives the comment screen through the running app against AppRun.server. openCommentScreen
 * reaches it through the dashboard's story list or a direct article link, loginGate captures the
 * login start, and posts lists the comment POST requests. One test writes a comment while logged
 * out, logs in, and routes the login result back by hand. It then checks the POST body, the toast
 * and the interactor's newest-first list. The other test expires the token after opening the
 * screen and checks that sending leads to login with the user logged out.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.Comment
import com.talnora.liputan6.android.etc.AuthUtil
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/** Posting a comment on an article from the article screen, and reading an article's comments. */
@RunWith(RobolectricTestRunner::class)
class CommentJobTest {

    /** Opens the first story of the dashboard's list, or the article a link names, and taps its comment box. */
    private fun openCommentScreen(link: String? = null): Activity {
        // With a link, the article screen is named by class so that AppRun.start can build it from
        // the intent's component.
        val reader = if (link != null) AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(
                PublishingApp.getInstance(), "com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity")) else {
            val dashboard = AppRun.launch()
            // The dashboard list is awaited by a headline text before clicking, so getChildAt(1)
            // hits a loaded row.
            AppRun.settle(8000) { AppRun.texts(dashboard).contains("Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama") }
            dashboard.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
            AppRun.settle(300)
            AppRun.start(shadowOf(dashboard).nextStartedActivity)
        }
        // The wait's result is ignored, so the click below runs even if the box never showed
        // within 3 seconds.
        AppRun.settle(3000) { reader.findViewById<android.view.View>(R.id.boxComment)?.isShown == true }
        reader.findViewById<android.view.View>(R.id.boxComment).performClick()
        // The comment screen is whatever activity the box click started.
        return AppRun.start(shadowOf(reader).nextStartedActivity)
    }

    /**
     * Intents carry their component class as a string, so the login start is matched by name.
     */
    private val loginName = LoginActivity::class.java.name

    /** Waits for the login screen to be started, and returns that start with its request code. */
    private fun loginGate(screen: Activity): ShadowActivity.IntentForResult {
        // peekNextStartedActivity leaves the queue intact; the wait only confirms the login start
        // has happened.
        assertTrue(AppRun.settle(5000) { shadowOf(screen).peekNextStartedActivity()?.component?.className == loginName })
        // nextStartedActivityForResult pops starts together with their request codes, dropping
        // earlier ones until the login start. If the queue runs out first, the sequence ends and
        // first throws NoSuchElementException.
        return generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.component?.className == loginName }
    }

    /**
     * The requests are filtered fresh on each call, so a count taken before an action can be
     * compared with one taken after.
     */
    private fun posts() = AppRun.server.requests().filter { it.path.endsWith("/comments") && it.method == "POST" }

    @Test
    fun aCommentWrittenLoggedOutIsPostedAfterLogin() {
        val screen = openCommentScreen()
        val content = screen.findViewById<EditText>(R.id.comment_content)
        val send = screen.findViewById<android.view.View>(R.id.send_comment)
        val postsBefore = posts().size
        // With empty content, the send button is disabled, and clicking it anyway must add no
        // POST.
        assertFalse(send.isEnabled)
        send.performClick()
        AppRun.settle(50)
        assertEquals(postsBefore, posts().size)

        content.setText("Garuda di dadaku!")
        assertTrue(send.isEnabled)
        send.performClick()
        val gate = loginGate(screen)
        // Only the low 16 bits are compared, because the support FragmentActivity packs a fragment
        // index into the upper bits of request codes started from fragments.
        assertEquals(9, gate.requestCode and 0xffff)

        // The login screen runs from the exact captured intent, so receiveResult can later match
        // the result to it.
        val login = AppRun.start(gate.intent)
        login.findViewById<EditText>(R.id.login_username).setText("Jane_Roe")
        login.findViewById<EditText>(R.id.login_password).setText("Secret123456")
        login.findViewById<android.view.View>(R.id.login_button).performClick()
        // The login screen finishing itself is the signal that login succeeded.
        assertTrue(AppRun.settle(5000) { login.isFinishing })
        // Robolectric does not deliver results between activities by itself; receiveResult passes
        // the login's result code and data to the waiting screen.
        shadowOf(screen).receiveResult(gate.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // After login, the comment held from before is posted, and the screen finishes and shows a
        // toast.
        assertTrue(AppRun.settle(5000) { screen.isFinishing })
        assertEquals("Comment sent", ShadowToast.getTextOfLatestToast())
        val posted = posts().last()
        // The body is form-encoded, so spaces become + and ! becomes %21.
        assertTrue(posted.body, posted.body.contains("content=Garuda+di+dadaku%21"))

        // The server keeps it under Jane's name; the interactor reads the article's comments newest first.
        val articleId = posted.path.substringAfter("/articles/").substringBefore("/").toLong()
        // The article id is cut from the POST path between /articles/ and the next slash, and the
        // interactor fills comments from its callback.
        var comments: List<Comment>? = null
        getInteractorComponent().getComment().withArticleId(articleId).execute({ comments = it })
        assertTrue(AppRun.settle(5000) { comments != null })
        assertEquals("Garuda di dadaku!", comments!!.first().content)
        assertEquals("Jane_Roe", comments!!.first().user.username)
        // The list must equal itself sorted by createdAt descending, so the newest comment comes
        // first.
        assertEquals(comments!!.sortedByDescending { it.createdAt }, comments)
    }

    @Test
    fun anExpiredTokenOpensTheLoginScreen() {
        // A token the server issued for a known user is stored under the token preference key, so
        // the app starts out logged in.
        val token = AppRun.server.tokenFor("John_Doe")
        android.preference.PreferenceManager.getDefaultSharedPreferences(PublishingApp.getInstance())
                .edit().putString("token", token).commit()
        val screen = openCommentScreen("https://www.portal.example/read/1003/laga")
        // Tokens are expired only after the screen is open, so the rejection arrives with the
        // POST.
        AppRun.server.expireTokens()
        screen.findViewById<EditText>(R.id.comment_content).setText("Ayo Indonesia")
        screen.findViewById<android.view.View>(R.id.send_comment).performClick()
        assertEquals(9, loginGate(screen).requestCode and 0xffff)
        // The rejected token must leave AuthUtil reporting logged out, while the comment screen
        // stays open.
        assertFalse(AuthUtil.isLoggedIn())
        assertFalse(screen.isFinishing)
    }
}
