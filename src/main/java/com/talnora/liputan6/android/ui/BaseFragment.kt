/*
 * Base fragment that, on every resume, calls onLoginRequired when isLoginRequired is true and no
 * user is stored or the session is not logged in, and then refreshes the visit.
 */
package com.talnora.liputan6.android.ui

import android.support.v4.app.Fragment
import com.talnora.liputan6.android.etc.AhoyUtil
import com.talnora.liputan6.android.etc.AuthUtil

/**
 * Base fragment: asks for login where required and refreshes the visit on resume
 */
open class BaseFragment : Fragment() {

    /**
     * Lazy, so the helper is built on first resume, when the fragment is attached and activity is
     * not null.
     */
    private val ahoyUtil: AhoyUtil by lazy { AhoyUtil(activity) }
    protected open val isLoginRequired get() = false

    override fun onResume() {
        super.onResume()
        if (isLoginRequired) {
            if (AuthUtil.getUser() == null || !AuthUtil.isLoggedIn()) {
                onLoginRequired()
            }
        }
        ahoyUtil.refreshVisit()
    }

    protected open fun onLoginRequired() {}

}
