package com.talnora.liputan6.android.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.talnora.bola.android.BR
import com.talnora.liputan6.android.interactor.IsVidioInstalled

/**
 * TV streams play in the Vidio app. When it is installed the stream panel hands over to it;
 * otherwise the other panel opens the app's store page.
 */
class TvStreamViewModel(private val isVidioInstalled: IsVidioInstalled) : BaseObservable() {

    /**
     * True when Vidio is missing, showing the panel that leads to installing it.
     */
    @get:Bindable
    var isLoading: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * True when Vidio is installed, showing the panel that opens the stream in it.
     */
    @get:Bindable
    var isStream: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.stream)
        }

    private var onUrlClick: ((String) -> Unit)? = null
    private var onPackageClick: ((String) -> Unit)? = null

    fun setOnUrlClick(onUrlClick: (String) -> Unit) {
        this.onUrlClick = onUrlClick
    }

    fun setOnPackageClick(onPackageClick: (String) -> Unit) {
        this.onPackageClick = onPackageClick
    }

    fun load() {
        isVidioInstalled.observeInstalled()
                .subscribe({ installed ->
                    isStream = installed
                    isLoading = !installed
                }, { isLoading = true })
    }

    /**
     * Leaves this screen's stream panel for the Vidio app.
     */
    fun closeStream() {
        onPackageClick?.invoke(VIDIO_PACKAGE)
    }

    fun toggleStream() {
        onUrlClick?.invoke(VIDIO_STORE_URL)
    }

    companion object {
        private const val VIDIO_PACKAGE = "com.vidio.android"
        private const val VIDIO_STORE_URL = "market://details?id=$VIDIO_PACKAGE"
    }
}
