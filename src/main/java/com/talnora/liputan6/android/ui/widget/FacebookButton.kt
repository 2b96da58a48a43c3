/*
 * Wraps an inflated button layout in a frame that starts a Facebook login with a fixed set of read
 * permissions when tapped, and reports the outcome through the public callback. The caller sets a
 * target, whose type picks the login overload. The caller must also pass its activity results to
 * onActivityResult, so the lazily created CallbackManager can deliver them to the callback
 * registered in initView. A login without the email permission is held back, and a dialog offers
 * to try again or log out.
 */
package com.talnora.liputan6.android.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.talnora.bola.android.R

class FacebookButton : FrameLayout {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Receives only logins that include the email permission, plus every cancel and error; while
     * it is null those results are dropped.
     */
    var callback: FacebookCallback<LoginResult>? = null
    private var clickListener: View.OnClickListener? = null
    private var target: Any? = null
    private val callbackManager by lazy { CallbackManager.Factory.create() }
    private val loginManager by lazy { LoginManager.getInstance() }

    companion object {
        private val permissions = listOf("public_profile", "email", "user_birthday")
    }

    /**
     * Stored instead of set on the frame, so a tap on the inner view notifies this listener first
     * and then starts the login.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun setTarget(fragment: Fragment) {
        target = fragment
    }

    // View declares a hidden onActivityResult(Int, Int, Intent) in the android-all jar, so this
    // hands the result to the Facebook SDK as an override of it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun logIn() {
        // A null target throws; a target of none of the three handled types falls through without
        // starting a login.
        when (target) {
            null -> throw IllegalStateException("Target hasn't been set")
            is Activity -> loginManager.logInWithReadPermissions(target as Activity, permissions)
            is android.app.Fragment -> loginManager.logInWithReadPermissions(target as android.app.Fragment, permissions)
            is Fragment -> loginManager.logInWithReadPermissions(target as Fragment, permissions)
        }
    }

    fun logOut() {
        // make sure the login manager has been created before logging out
        loginManager
        LoginManager.getInstance().logOut()
    }

    private fun initView() {
        // Inflated with attachToRoot false and added by hand, so the click listener is on the
        // inner view before it joins the frame.
        LayoutInflater.from(context).inflate(R.layout.widget_facebook_button, this, false).apply {
            setOnClickListener {
                clickListener?.onClick(this@FacebookButton)
                logIn()
            }
            addView(this)
        }

        // Skipped in the layout editor preview so no SDK calls run there; at runtime each new
        // button first clears any existing session.
        if (!isInEditMode) {
            logOut()

            loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // A declined permission is absent from the granted set, so a missing email
                    // withholds the callback until a later login grants it.
                    if (!result.accessToken.permissions.contains("email")) {
                        showPermissionRequestDialog()
                    } else {
                        callback?.onSuccess(result)
                    }
                }

                override fun onCancel() {
                    logOut()
                    callback?.onCancel()
                }

                override fun onError(error: FacebookException) {
                    logOut()
                    callback?.onError(error)
                }
            })
        }
    }

    private fun showPermissionRequestDialog(): AlertDialog {
        return AlertDialog.Builder(context)
                .setMessage(R.string.facebook_need_permission_message)
                .setTitle(R.string.facebook_need_permission_title)
                .setPositiveButton(R.string.ok, { dialog, i -> logIn() })
                .setNegativeButton(R.string.cancel, { dialogInterface, i -> logOut() })
                .show()
    }
}
