/*
 * A Fresco SimpleDraweeView that keeps whatever width the parent measures and sets its height to a
 * 16:9 ratio of that width.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

public class LandscapeImageView extends SimpleDraweeView {

    public LandscapeImageView(Context context) {
        super(context);
    }

    public LandscapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // Integer division truncates: width 320 gives 180, and width 100 gives 900/16, which is
        // 56.
        int height = (width * 9) / 16;

        // Copies the computed size into the layout params, which must already exist, so the parent
        // lays the view out at this size.
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        lp.width = width;
        lp.height = height;

        this.setLayoutParams(lp);
        this.setMeasuredDimension(width, height);
    }

}
