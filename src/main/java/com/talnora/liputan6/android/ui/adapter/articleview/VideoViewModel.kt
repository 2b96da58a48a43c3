/*
 * Shows an article element's video thumbnail, fetching the video by id when the element lacks one.
 * A click emits the current element through elementSubject.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.extension.setImageUri
import com.talnora.liputan6.android.v3.util.HtmlViewUtils

class VideoViewModel(itemView: View) : ArticleElementViewModel<HtmlViewUtils.ArticleElement>(itemView) {

    init {
        itemView.setOnClickListener {
            elementSubject.emit(element)
        }
    }

    override fun onBind(element: HtmlViewUtils.ArticleElement, position: Int) {
        // The cast throws if a non-VidioElement is bound here.
        val vidio = element as HtmlViewUtils.VidioElement
        val video = vidio.video
        if (video != null) {
            itemView.findViewById<SimpleDraweeView>(R.id.video_image).setImageUri(video.imageUrl)
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.video_image).setImageURI(null as String?)
            getInteractorComponent().getVidioById().getVideo(vidio.id.toLong()).subscribe({
                // Caching the result on the element makes the next bind of it take the image
                // branch; on error video stays null, so that bind fetches again.
                vidio.video = it
                positionSubject.emit(position)
            }, {
                // load errors are ignored
            })
        }
    }
}
