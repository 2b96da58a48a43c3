/*
 * Shows an image element with Fresco and resizes the view to the loaded image. Each bind builds a
 * new controller for the element's source and attaches the listener. When the listener is told an
 * intermediate or final image is set, it sets the view's aspect ratio from that image's size. A
 * click on the row emits the last bound element to the adapter.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.extension.parseUri
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ImageElement

class ImageViewModel(itemView: View) : ArticleElementViewModel<ArticleElement>(itemView) {
    init {
        // The click reads element at click time, so it reports whichever element is bound when the
        // click happens.
        itemView.setOnClickListener { elementSubject.emit(element) }
    }

    override fun onBind(element: ArticleElement, position: Int) {
        val imageElement = element as ImageElement
        val imageView = itemView.findViewById<SimpleDraweeView>(R.id.image)
        val imageUri = imageElement.source.parseUri()

        // Passing the view's current controller as the old controller lets Fresco reuse it when
        // the row is recycled.
        val controller = Fresco.newDraweeControllerBuilder().setCallerContext(imageView.context)
            .setUri(imageUri)
            .setOldController(imageView.controller)
            .setControllerListener(listener)
            .build()

        imageView.controller = controller
    }

    /**
     * The aspect ratio is width divided by height; for example, 800 by 400 gives 2.0. A null
     * imageInfo leaves the ratio unchanged.
     */
    fun applyAspectRatio(model: ImageViewModel, imageInfo: ImageInfo?) {
        imageInfo?.run {
            model.itemView.findViewById<SimpleDraweeView>(R.id.image).aspectRatio = width.toFloat() / height
        }
    }

    /**
     * This is initialized after the init block, but only onBind reads it, and onBind runs after
     * construction.
     */
    private val listener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            applyAspectRatio(this@ImageViewModel, imageInfo)
        }

        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            applyAspectRatio(this@ImageViewModel, imageInfo)
        }
    }
}
