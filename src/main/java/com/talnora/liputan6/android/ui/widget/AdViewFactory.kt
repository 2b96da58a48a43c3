/*
 * Builds the single kind of ad view that AdContainerView places in its container.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.view.View

import com.google.android.gms.ads.NativeExpressAdView

object AdViewFactory {
    @JvmStatic
    fun createAdView(context: Context): View {
        return NativeExpressAdView(context)
    }
}
