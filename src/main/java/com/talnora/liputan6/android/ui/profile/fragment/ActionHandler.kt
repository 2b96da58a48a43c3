/*
 * Callback that the profile image binding invokes with a view.
 */
package com.talnora.liputan6.android.ui.profile.fragment

import android.view.View

interface ActionHandler {

    fun handle(view: View)

}
