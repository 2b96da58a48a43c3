/*
 * Holds bindable loading, failed and ready flags for an editorial page and passes the URL to load
 * to a callback. loadUrl stores the URL, sets ready and invokes the callback; reload replays the
 * last URL, then clears loading and failed.
 */
package com.talnora.liputan6.android.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.talnora.bola.android.BR

class EditorialViewModel : BaseObservable() {

  @get:Bindable
  var loading: Boolean = false
    set(loading) {
      field = loading
      notifyPropertyChanged(BR.loading)
    }

  @get:Bindable
  var failed: Boolean = false
    set(error) {
      field = error
      notifyPropertyChanged(BR.failed)
    }

  @get:Bindable
  var ready: Boolean = false
    set(ready) {
      field = ready
      notifyPropertyChanged(BR.ready)
    }

  private var url: String = ""

  /**
   * A callback registered after loadUrl only receives that URL on the next reload.
   */
  private var callback: ((String) -> Unit)? = null

  fun setOnUrlLoaded(callback: ((String) -> Unit)?) {
    this.callback = callback
  }

  fun loadUrl(url: String) {
    this.url = url
    ready = true
    callback?.invoke(url)
  }

  fun reload() {
    loadUrl(url)
    loading = false
    failed = false
  }
}
