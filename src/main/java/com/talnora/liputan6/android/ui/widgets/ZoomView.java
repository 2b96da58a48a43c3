/*
 * A SubsamplingScaleImageView that can only be created with a context and attribute set.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ZoomView extends SubsamplingScaleImageView {

    public ZoomView(Context context, AttributeSet attr) {
        super(context, attr);
    }

}
