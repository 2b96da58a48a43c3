package com.talnora.liputan6.android.response

import com.talnora.liputan6.android.entity.LiveStream

/**
 * Null strings become "", so LiveStream never gets a null. The arguments are positional.
 */
fun LiveStreamResponseItem.toLiveStream(): LiveStream {
    return LiveStream(
        id, title ?: "", streamUrl ?: "", publishDate, endDate, imageUrl ?: "", loggedInRequired, paymentRequired
    )
}
