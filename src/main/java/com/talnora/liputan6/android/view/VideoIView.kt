package com.talnora.liputan6.android.view

interface VideoIView {

  fun pausePlayback()

  fun showErrorAndClose()

  fun hideLoading()

  fun showLoading()

  fun setVideoUrl(url: String)

  val position: Long

  val duration: Long

  /**
   * Keeps the screen on while keepScreenOn is true.
   */
  fun setKeepScreenOn(keepScreenOn: Boolean)
}
