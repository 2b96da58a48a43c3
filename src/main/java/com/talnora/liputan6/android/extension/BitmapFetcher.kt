/*
 * Loads an image by URL through the Fresco pipeline and delivers it as a one-shot Rx stream.
 * fetchBitmap builds a request that skips the disk cache and subscribes a bitmap subscriber on the
 * calling thread. Each outcome becomes one onNext followed by onCompleted. Failures arrive as a
 * null item rather than an error, so callers must check for null.
 */
package com.talnora.liputan6.android.extension

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import rx.Observable
import rx.lang.kotlin.observable

object BitmapFetcher {
    fun fetchBitmap(imageUrl: String): Observable<Bitmap?> =
            observable { subscriber ->
                val dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).disableDiskCache().build(), null)
                dataSource.subscribe(
                        object : BaseBitmapDataSubscriber() {
                            override fun onNewResultImpl(bitmap: Bitmap?) {
                                // The pipeline's bitmap is only valid inside this callback, so it
                                // is passed through Bitmap.createBitmap before being handed on.
                                subscriber.onNext(if (bitmap != null) Bitmap.createBitmap(bitmap) else null)
                                subscriber.onCompleted()
                            }

                            override fun onFailureImpl(source: DataSource<CloseableReference<CloseableImage>>?) {
                                subscriber.onNext(null)
                                subscriber.onCompleted()
                            }
                        },
                        CallerThreadExecutor.getInstance()
                )
            }
}
