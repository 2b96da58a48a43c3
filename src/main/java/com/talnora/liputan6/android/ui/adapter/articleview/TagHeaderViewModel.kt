/*
 * Binds a topic header row. The same imagePath is loaded twice: once as is into image_banner, and
 * once through a blur postprocessor into image_background. title goes into status_premium and type
 * into description.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.setImageUri
import com.talnora.liputan6.android.util.parser.TopicHeaderData
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement
import jp.wasabeef.fresco.processors.BlurPostprocessor

class TagHeaderViewModel(itemView: View) : ArticleElementViewModel<ArticleElement>(itemView) {
    override fun onBind(element: ArticleElement, position: Int) {
        val tagHeaderData = element as TopicHeaderData
        itemView.findViewById<SimpleDraweeView>(R.id.image_banner).setImageUri(tagHeaderData.imagePath)
        val imageUri = tagHeaderData.imagePath
        // The blurred copy needs its own ImageRequest so the BlurPostprocessor can run on it.
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUri))
                .setPostprocessor(BlurPostprocessor(itemView.findViewById<SimpleDraweeView>(R.id.image_background).context)).build()
        // The background view's current controller is passed as the old controller so Fresco can
        // reuse it when the row is recycled.
        val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(itemView.findViewById<SimpleDraweeView>(R.id.image_background).controller).build() as PipelineDraweeController
        itemView.findViewById<SimpleDraweeView>(R.id.image_background).controller = controller
        itemView.findViewById<TextView>(R.id.status_premium).text = tagHeaderData.title
        itemView.findViewById<TextView>(R.id.description).text = tagHeaderData.type
    }
}
