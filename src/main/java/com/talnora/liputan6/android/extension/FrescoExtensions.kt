/*
 * Lets a drawee view load an image from a URL string.
 */
package com.talnora.liputan6.android.extension

import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView

fun SimpleDraweeView.setImageUri(imageUrl: String) {
    setImageURI(Uri.parse(imageUrl), context)
}
