/*
 * A row of share buttons in which each of five inflated image views reports its click as one fixed
 * SharePlatform value to shareClickListener. All three constructors inflate the layout and bind
 * the clicks in the same way. The listener is read only at click time, so it may be set or
 * replaced after construction, and clicks are dropped while it is null.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.jakewharton.rxbinding.view.RxView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.bindToView
import com.talnora.liputan6.android.tracker.SharePlatform
import rx.functions.Action1

public class ShareView : FrameLayout {

    public var shareClickListener: OnShareClickListener? = null

    constructor(context: Context?) : super(context) {
        composeBindings()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        composeBindings()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        composeBindings()
    }

    private fun composeBindings() {
        inflate(context, R.layout.widget_share_view, this)
        // In layout-editor preview mode the buttons are shown but not bound.
        if (!isInEditMode) {
            // Each click is mapped to Unit only to feed the Action1, and the platform is fixed per
            // button.
            bindToView(RxView.clicks(findViewById<ImageView>(R.id.shareWhatsApp)).map { Unit }, Action1 {
                shareClickListener?.onShareClick(SharePlatform.WhatsApp)
            })
            bindToView(RxView.clicks(findViewById<ImageView>(R.id.shareFacebook)).map { Unit }, Action1 {
                shareClickListener?.onShareClick(SharePlatform.Facebook)
            })
            bindToView(RxView.clicks(findViewById<ImageView>(R.id.shareLink)).map { Unit}, Action1 {
                shareClickListener?.onShareClick(SharePlatform.CopyLink)
            })
            bindToView(RxView.clicks(findViewById<ImageView>(R.id.shareBbm)).map { Unit}, Action1 {
                shareClickListener?.onShareClick(SharePlatform.BBM)
            })
            bindToView(RxView.clicks(findViewById<ImageView>(R.id.shareOther)).map { Unit }, Action1 {
                shareClickListener?.onShareClick(SharePlatform.Other)
            })
        }
    }

    /**
     * The implementation receives only the chosen platform and not the view that was clicked.
     */
    public interface OnShareClickListener {
        public fun onShareClick(platform: SharePlatform)
    }
}
