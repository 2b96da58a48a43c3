/*
 * Wraps an inflated button layout in a frame that launches Google sign-in, asking for an ID token
 * for a web client id and the email address, and hands the result to a listener. configure must
 * run before any sign-in or sign-out, because the options and the GoogleApiClient are built lazily
 * from the lateinit web client id and target fragment on first use and are not rebuilt. The
 * sign-in activity is started from the target fragment, so that fragment has to pass its results
 * to onActivityResult, which filters them by the stored request code.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.talnora.bola.android.R

class GoogleButton : FrameLayout {
    interface OnReceiveResultListener {
        fun onReceiveResult(result: GoogleSignInResult)
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun setReceiveResultListener(listener: OnReceiveResultListener?) {
        this.receiveResultListener = listener
    }

    /**
     * Built on first access, so a later configure call with a new web client id or target does not
     * change them.
     */
    private val googleSignInOptions: GoogleSignInOptions by lazy { buildSignInOptions() }
    private val googleApiClient: GoogleApiClient by lazy { buildApiClient() }

    private var requestCode: Int = 0
    private lateinit var webClientId: String
    private lateinit var target: Fragment
    private var connectionFailedListener: GoogleApiClient.OnConnectionFailedListener? = null
    private var clickListener: View.OnClickListener? = null
    private var receiveResultListener: OnReceiveResultListener? = null

    fun configure(webClientId: String,
                  target: Fragment,
                  connectionFailedListener: GoogleApiClient.OnConnectionFailedListener?) {
        // request code used for the sign-in activity result
        this.requestCode = 4321
        this.webClientId = webClientId
        this.target = target
        this.connectionFailedListener = connectionFailedListener
    }

    fun startSignIn() {
        val intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
        // Reading googleApiClient here builds it if needed; before configure this fails on the
        // uninitialized lateinit properties.
        target.startActivityForResult(intent, requestCode)
    }

    fun signOut() {
        // When not yet connected, the sign-out waits for the connection: the callback signs out
        // when onConnected fires and then unregisters itself, so a later reconnect does not sign
        // out again.
        if (googleApiClient.isConnected) {
            Auth.GoogleSignInApi.signOut(googleApiClient)
        } else {
            googleApiClient.registerConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnectionSuspended(i: Int) {
                }

                override fun onConnected(bundle: Bundle?) {
                    Auth.GoogleSignInApi.signOut(googleApiClient)
                    googleApiClient.unregisterConnectionCallbacks(this)
                }
            })

            googleApiClient.connect()
        }
    }

    /**
     * Other request codes and a null result (a cancel may bring no data) are dropped without
     * calling the listener.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        // requestCode stays 0 until configure runs, so before that only a result with request code
        // 0 would match.
        if (requestCode == this.requestCode) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result != null) {
                receiveResultListener?.onReceiveResult(result)
            }
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_google_button, this, false).apply {
            setOnClickListener {
                clickListener?.onClick(this@GoogleButton)
                startSignIn()
            }
            addView(this)
        }
    }

    private fun buildSignInOptions(): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .requestEmail()
                .build()
    }

    private fun buildApiClient(): GoogleApiClient {
        return GoogleApiClient.Builder(context)
                .enableAutoManage(target.activity, connectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build()
    }
}
