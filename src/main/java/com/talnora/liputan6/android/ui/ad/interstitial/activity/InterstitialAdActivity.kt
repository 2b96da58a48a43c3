/*
 * Shows an interstitial ad through InterstitialAdViewModel, which receives its interactors and
 * this activity as its view when the activity is constructed. onCreate binds the model to the
 * splash-screen layout, onPostCreate starts the load, and onDestroy calls clearView. The model
 * answers through showAd, which opens the ad's link, and dismissAd, which finishes the activity.
 * Binding holds a static image helper for the layout.
 */
package com.talnora.liputan6.android.ui.ad.interstitial.activity

import android.databinding.DataBindingUtil
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import com.talnora.bola.android.R
import com.talnora.liputan6.android.databinding.ActivitySplashScreenBinding
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.openLink
import com.talnora.liputan6.android.viewmodel.InterstitialAdView
import com.talnora.liputan6.android.viewmodel.InterstitialAdViewModel

/**
 * Interstitial ad screen
 */

class InterstitialAdActivity : RxAppCompatActivity(), InterstitialAdView {

    private val viewModel = InterstitialAdViewModel(interactorComponent.getInterstitialAd(),
            interactorComponent.setLastOpenInterstitialAd(), interactorComponent.delayedAction(),
            interactorComponent.interstitialAdTracker(),
            this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivitySplashScreenBinding = DataBindingUtil.setContentView(this, R.layout
                .activity_splash_screen)
        binding.viewModel = viewModel
        // Tracked once per shown ad, not again when the user comes back from the ad's link.
        viewModel.trackClose()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Loading starts only after onCreate has bound the view model to the layout.
        viewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearView()
    }

    override fun showAd(link: String) {
        openLink(link)
    }

    override fun dismissAd() {
        finish()
    }

    object Binding {

        @JvmStatic
        fun loadImageWithPlaceholder(view: SimpleDraweeView, source: String) {
            // The cast needs loading_animation to be an animation-list drawable; any other
            // drawable type throws ClassCastException.
            val anim = ContextCompat.getDrawable(view.context,
                    R.drawable.loading_animation) as AnimationDrawable
            view.hierarchy.setPlaceholderImage(anim)
            // An AnimationDrawable stays on its first frame until started; the placeholder shows
            // until the image at source replaces it.
            anim.start()

            view.setImageURI(source)
        }

    }
}
