/*
 * Hosts one ad view inside the inflated container layout and rebuilds it only when the ad unit ID
 * changes. setAdUnitId is the entry point. A new ID replaces the child with a fresh view from
 * AdViewFactory, attaches the shared listener and loads the shared request, while the same ID only
 * reloads the existing ad. The listener then collapses the container to zero height on failure and
 * restores wrap-content height on success. It reports each outcome to the ad tracker when the
 * matching remote-config flag is on.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.NativeExpressAdView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.defaultRemoteConfig
import com.talnora.liputan6.android.extension.interactorComponent

class AdContainerView : FrameLayout {

    constructor(context: Context): super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_adcontainerview, this)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_adcontainerview, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_adcontainerview, this)
    }

    private var adView: View? = null
    private var adSize: AdSize = AdSize.FLUID

    /**
     * Starts true, so the first accepted setAdUnitId call always builds a view.
     */
    private var rebuildRequired: Boolean = true

    private var adUnitId: String = ""

    fun setAdUnitId(newAdUnitId: String) {
        val context = context
        // Calls with an empty ID do nothing, leaving the current ad and ID unchanged.
        if (context != null && newAdUnitId.isNotEmpty()) {

            // Example: with current ID "a", passing "b" sets the flag, so the old child is removed
            // and a new view is built; calling again with "b" takes the reload branch instead.
            if (adUnitId != newAdUnitId) rebuildRequired = true

            adUnitId = newAdUnitId
            if (!rebuildRequired) {
                val constAdView = adView
                if (constAdView is NativeExpressAdView) {
                    constAdView.loadAd(adRequest)
                } else if(constAdView is View) {
                    // A child that is not a NativeExpressAdView never gets the listener, so the
                    // container is opened up here directly.
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }

            } else {
                val newAdView = AdViewFactory.createAdView(getContext())
                val constAdView = adView
                if (constAdView == null || constAdView is NativeExpressAdView) {
                    (constAdView as? NativeExpressAdView)?.adListener = null
                }
                (findViewById<View>(R.id.adContainerContainer) as FrameLayout).removeAllViews()
                (findViewById<View>(R.id.adContainerContainer) as FrameLayout).addView(newAdView)
                adView = newAdView

                if (newAdView is NativeExpressAdView) {
                    newAdView.adListener = adViewListener
                    newAdView.adUnitId = newAdUnitId
                    newAdView.adSize = adSize
                    newAdView.loadAd(adRequest)
                } else {
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                rebuildRequired = false

            }
        }
    }

    private fun setHeight(height: Int) {
        val lp = layoutParams
        // Reassigns layout params only when the height actually changes; with no params yet, it
        // creates match-parent width ones.
        if (lp == null || lp.height != height) {
            val newLp = lp?.apply { this.height = height }
                    ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            layoutParams = newLp
        }
    }

    fun hide() {
        setHeight(0)
    }

    fun show() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        // Called on every ad lifecycle event; does nothing.
        fun onAdEvent() {
        }

        /**
         * One request shared by every container, with the emulator registered as a test device.
         */
        val adRequest: AdRequest = AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build()
    }

    /**
     * Attached only to NativeExpressAdView children built in setAdUnitId; it drives hide and show
     * from load results.
     */
    private val adViewListener = object : AdListener() {
        override fun onAdClosed() {
            AdContainerView.onAdEvent()
        }

        override fun onAdLeftApplication() {
            AdContainerView.onAdEvent()
        }

        override fun onAdOpened() {
            AdContainerView.onAdEvent()
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            AdContainerView.onAdEvent()
            hide()
            if (defaultRemoteConfig.getBoolean("enable_track_ad_failed")) {
                interactorComponent.adTracker().trackAdListFailed()
            }
        }

        override fun onAdLoaded() {
            AdContainerView.onAdEvent()
            show()
            if (defaultRemoteConfig.getBoolean("enable_track_ad_success")) {
                interactorComponent.adTracker().trackAdListSuccess()
            }
        }
    }

}
