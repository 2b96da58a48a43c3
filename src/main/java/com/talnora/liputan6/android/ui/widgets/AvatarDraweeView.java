/*
 * A Fresco SimpleDraweeView whose measured size is fixed to a square of avatarSize dp. Any bitmap
 * passed to setImageBitmap is copied into a new ARGB_8888 bitmap, and a centred circle is then
 * cleared out of it before the copy is handed to the parent class.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.liputan6.android.etc.AndroidUtils;

public class AvatarDraweeView extends SimpleDraweeView {

    /**
     * Side length in dp for both width and height; onMeasure converts it to pixels on every
     * measure pass.
     */
    int avatarSize = 50;

    public AvatarDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measure specs from the parent are ignored. Layout params must already be set,
        // because they are written to directly, so later layouts request the same square.
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        int dimensions = AndroidUtils.dpToPx(getContext(),avatarSize);
        lp.width = dimensions;
        lp.height = dimensions;

        this.setLayoutParams(lp);
        this.setMeasuredDimension(dimensions, dimensions);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bm throws NullPointerException here. The ARGB_8888 copy gives the cleared area an
        // alpha channel to become transparent in.
        Bitmap result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        c.drawBitmap(bm, 0, 0, paint);
        paint.setAntiAlias(true);
        // Anti-aliasing and CLEAR are set only after the source is drawn, so they affect only the
        // circle, and every pixel it covers becomes fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        //clear a circle
        float radius = (float) (Math.min(result.getHeight(), result.getWidth()) * 0.5);
        // For a 200x100 bitmap the radius is min(100,200)*0.5=50 and the centre is (100,50), so
        // the circle touches the top and bottom edges.
        c.drawCircle((float)(result.getWidth()*.5), (float)(result.getHeight()*.5), radius, paint);

        super.setImageBitmap(result);
    }
}
