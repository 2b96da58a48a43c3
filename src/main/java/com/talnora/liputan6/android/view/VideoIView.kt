package com.talnora.liputan6.android.view

interface VideoIView {

  fun hideControls()

  fun showControls()

  fun pause2()

  fun play()

  fun setVideoUrl(url: String)

  val position: Long

  val duration: Long

  /**
   * Shows or hides the connection notice to match isConnected.
   */
  fun updateConnectionSnackbar(isConnected: Boolean)
}
