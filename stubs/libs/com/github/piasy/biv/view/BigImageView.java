// Stand-in for BigImageViewer's BigImageView (the served 1.8.1 needs AndroidX): a plain view that loads the image of a
// uri through Fresco and shows it whole, centred.
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class BigImageView extends FrameLayout {
    private final SimpleDraweeView imageView;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new SimpleDraweeView(context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showImage(Uri uri) {
        imageView.setImageURI(uri);
    }
}
