/*
 * A Fresco SimpleDraweeView that keeps its measured width and sets its height equal to it, giving
 * a square image area.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

public class SquareSimpleDraweeView extends SimpleDraweeView {

    public SquareSimpleDraweeView(Context context) {
        super(context);
    }

    public SquareSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The height spec passed in is discarded. For example, a measured width of 300 yields a
        // 300x300 view.
        int height = width;

        // Layout params must already be present; overwriting them keeps the square size on later
        // layout passes.
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        lp.width = width;
        lp.height = height;

        this.setLayoutParams(lp);
        this.setMeasuredDimension(width, height);
    }

}
