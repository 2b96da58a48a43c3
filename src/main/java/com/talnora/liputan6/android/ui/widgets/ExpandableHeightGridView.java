/*
 * A GridView that, once expand() has been called, measures its full content height rather than the
 * height its parent offers. This lets a scrolling parent show every item instead of an inner
 * scroll.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {

    /**
     * Set only by expand() and never cleared, so expansion is one-way for this instance.
     */
    boolean expanded = false;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // Calculate entire height by providing a very large height hint.
            // View.MEASURED_SIZE_MASK represents the largest height possible.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // Writes the full height into the layout params so later layout passes keep it. Layout
            // params must be non-null at this point.
            params.height = getMeasuredHeight();
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Expand the grid to fit all items.
     */
    public final void expand() {
        // Takes effect on the next measure pass, so call it before the grid is laid out or request
        // a new layout afterwards.
        expanded = true;
    }
}
