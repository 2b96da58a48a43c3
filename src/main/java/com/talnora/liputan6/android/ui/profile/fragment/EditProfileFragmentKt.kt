/*
 * Data binding adapters for the profile layout. One loads a URI into a SimpleDraweeView through
 * Fresco, downscaled to the screen size and reporting load failures to an ActionHandler. The other
 * sets or clears a TextInputLayout error from a string.
 */
@file:JvmName("EditProfileFragmentKt")

package com.talnora.liputan6.android.ui.profile.fragment

import android.databinding.BindingAdapter
import android.net.Uri
import android.support.design.widget.TextInputLayout

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.talnora.liputan6.android.etc.AndroidUtils

@BindingAdapter(value = ["imageUrl", "imageErrorLoadHandler"])
fun bindImageUrl(view: SimpleDraweeView, uri: Uri?, imageErrorLoadHandler: ActionHandler) {
  // A null URI leaves the view and its current controller untouched.
  uri?.let { requestUri ->

    // forwards load failures to imageErrorLoadHandler
    val listener = object : BaseControllerListener<ImageInfo>() {
      override fun onFailure(id: String?, throwable: Throwable) {
        super.onFailure(id, throwable)
        imageErrorLoadHandler.handle(view)
      }
    }

    val maxWidth = AndroidUtils.getScreenWidth(view.context).toInt()
    val ratio = view.aspectRatio // e.g 4:3, 16:9, 1:1, etc
    // Height is derived from screen width and the view's aspect ratio. For example, width 1080
    // with ratio 16/9 gives 607.5, truncated to 607, while a ratio of 1 gives 1080.
    val maxHeight = (maxWidth / ratio).toInt() // if square, then set it same with width

    // The resize options let Fresco decode the image at no more than screen-sized bounds rather
    // than at full resolution.
    val request = ImageRequestBuilder
      .newBuilderWithSource(requestUri)
      .setResizeOptions(ResizeOptions(maxWidth, maxHeight))
      .build()

    (Fresco.newDraweeControllerBuilder()
      .setControllerListener(listener) as PipelineDraweeControllerBuilder)
      .setOldController(view.controller)
      .setImageRequest(request)
      .build()
      .also {
        // The builder received the view's current controller as its old controller, so Fresco can
        // reuse it when the view is rebound.
        view.setController(it)
      }
  }
}

@BindingAdapter("inputError")
fun setInputError(view: TextInputLayout, error: String) {
  // An empty string removes the error display by setting null; any other text is shown as the
  // error.
  if (error.isEmpty()) {
    view.error = null
  } else {
    view.error = error
  }
}
