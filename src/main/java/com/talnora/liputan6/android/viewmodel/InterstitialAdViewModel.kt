/*
 * Loads an interstitial ad, saves the open time when the ad has a non-blank source, and exposes
 * that source to data binding as the image URL while keeping the destination for clicks. load
 * starts two separate subscriptions: the ad fetch and a delayed action that asks the view to
 * dismiss the ad. A click is tracked with the stored destination and opens it only if it is
 * non-blank. After clearView, dismissal and click callbacks reach no view.
 */
package com.talnora.liputan6.android.viewmodel

import android.databinding.BaseObservable
import com.talnora.bola.android.BR
import com.talnora.liputan6.android.interactor.DelayedAction
import com.talnora.liputan6.android.interactor.GetInterstitialAd
import com.talnora.liputan6.android.interactor.SetLastOpenInterstitialAd
import com.talnora.liputan6.android.tracker.InterstitialAdTracker
import java.util.Date
import java.util.concurrent.TimeUnit
import rx.Observable

class InterstitialAdViewModel(
        private val getInterstitialAd: GetInterstitialAd,
        private val setLastOpenInterstitialAd: SetLastOpenInterstitialAd,
        private val delayedAction: DelayedAction,
        private val interstitialAdTracker: InterstitialAdTracker,
        view: InterstitialAdView?) : BaseObservable() {

    var view: InterstitialAdView? = view
        private set

    var query: String = ""
        set(value) {
            field = value
            // Bindings are notified on every assignment, even when the value is unchanged. The
            // binding shows this value as its url property.
            notifyPropertyChanged(BR.url)
        }

    private var text = ""

    companion object

    fun clearView() {
        view = null
    }

    fun load() {
        getInterstitialAd.getInterstitialAd()
                .flatMap { ad ->
                    if (!ad?.source.isNullOrBlank())
                        // The open time is saved only for ads with a non-blank source, and map {
                        // ad } passes the original ad on once the save emits.
                        setLastOpenInterstitialAd.setLastOpenTime(Date().time).map { ad }
                    else
                        Observable.just(ad)
                }
                .onErrorReturn { null }
                .subscribe({
                    // A failed fetch or save becomes a null ad, so nothing is assigned and query
                    // and text keep their earlier values.
                    it?.apply {
                        // A blank source leaves query untouched, so the binding is not notified.
                        source?.let { if (!it.isBlank()) query = it }
                        destination?.let { text = it }
                    }
                }, { it.printStackTrace() })

        // The dismissal is not chained to the ad fetch, so its timing does not depend on when the
        // ad arrives.
        delayedAction(TimeUnit.SECONDS)
                .subscribe {
                    view?.dismissAd()
                }
    }

    fun trackClose() {
        interstitialAdTracker.trackInterstitialAd()
    }

    /**
     * The image URL the binding shows.
     */
    fun url() = query

    fun onAdClicked() {
        // The click is tracked even when the destination is blank.
        interstitialAdTracker.trackInterstitialAdSource(text)

        if (!text.isBlank()) {
            view?.showAd(text)
        }
    }
}
