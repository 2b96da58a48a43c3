package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.jakewharton.rxbinding.view.RxView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.R as Liputan6R
import com.talnora.liputan6.android.extension.bindToView
import com.talnora.liputan6.android.tracker.SharePlatform
import rx.functions.Action1

/**
 * A row of share buttons where each click reports one fixed SharePlatform to shareClickListener.
 */
public class ShareView : FrameLayout {

    /**
     * Read on every click, so it can be set or replaced after inflation; while it is null, clicks
     * do nothing.
     */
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
        // Must inflate before the lookups below, or the casts fail on null.
        inflate(context, R.layout.widget_share_view, this)
        // The layout editor gets the layout without click bindings.
        if (!isInEditMode) {
            // Click events are mapped to Unit, so each Action1 ignores the payload.
            bindToView(this, RxView.clicks(findViewById(Liputan6R.id.shareWhatsApp) as ImageView).map { Unit }, Action1 {
                shareClickListener?.onShareClick(SharePlatform.WhatsApp)
            })
            bindToView(this, RxView.clicks(findViewById(Liputan6R.id.shareFacebook) as ImageView).map { Unit }, Action1 {
                shareClickListener?.onShareClick(SharePlatform.Facebook)
            })
            bindToView(this, RxView.clicks(findViewById(Liputan6R.id.shareLink) as ImageView).map { Unit}, Action1 {
                shareClickListener?.onShareClick(SharePlatform.CopyLink)
            })
            bindToView(this, RxView.clicks(findViewById(Liputan6R.id.shareBbm) as ImageView).map { Unit}, Action1 {
                shareClickListener?.onShareClick(SharePlatform.BBM)
            })
            bindToView(this, RxView.clicks(findViewById(Liputan6R.id.shareOther) as ImageView).map { Unit }, Action1 {
                shareClickListener?.onShareClick(SharePlatform.Other)
            })
        }
    }

    public interface OnShareClickListener {
        public fun onShareClick(platform: SharePlatform)
    }
}
