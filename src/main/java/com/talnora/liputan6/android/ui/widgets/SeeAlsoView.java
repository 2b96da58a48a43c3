/*
 * A vertical LinearLayout showing a header title and a list of link rows, one per SeeAlsoLink.
 * setLinks rebuilds the rows each time it is called. A click on a row reports that link's title
 * and URL through the registered OnArticleLinkClicked listener. The listener is read at click
 * time, so it can be set before or after setLinks.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.bola.android.R;

import java.util.List;

public class SeeAlsoView extends LinearLayout {

    private TextView titleView;
    private LinearLayout linksContainer;

    /**
     * May be null; clicks are then ignored.
     */
    OnArticleLinkClicked listener;

    public SeeAlsoView(Context context) {
        super(context);
        initViews();
    }

    public SeeAlsoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SeeAlsoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {

        // Full width and wrapped height, with a bottom margin, set here so the view has layout
        // params even when created in code.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.newline);
        setLayoutParams(viewParams);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.see_also_background);

        inflate(getContext(), R.layout.see_also_view, this);

        titleView = (TextView) findViewById(R.id.header_title);
        linksContainer = (LinearLayout) findViewById(R.id.see_also_container);
    }

    public final void setTitle(CharSequence title) {
        // A null or empty title falls back to the see_also string resource.
        if (TextUtils.isEmpty(title)) {
            titleView.setText(R.string.see_also);
        }
        else {
            titleView.setText(title);
        }
    }

    public final void setLinks(List<SeeAlsoLink> links) {

        // Clearing first means repeated calls replace the rows instead of adding to them. A null
        // list throws once the loop starts.
        linksContainer.removeAllViews();

        // Kept outside the loop so it ends up holding the last row added, or null when the list is
        // empty.
        View v = null;
        for (SeeAlsoLink link : links) {
            v = View.inflate(getContext(), R.layout.see_also_link_view, null);

            ((TextView) v.findViewById(R.id.link_title)).setText(link.getTitle());

            // Title and URL are copied when the row is built, so later changes to the SeeAlsoLink
            // do not affect what a click reports.
            final String linkUrl = link.getUrl();
            final String linkTitle = link.getTitle();

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onArticleLinkClicked(SeeAlsoView.this, linkTitle, linkUrl);
                    }
                }
            });

            linksContainer.addView(v);
        }

        // extra bottom padding on the last link
        if (v != null) {
            // Only the final row gets the dp16 bottom padding. With an empty list nothing is
            // padded.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), getResources().getDimensionPixelSize(R.dimen.dp16));
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public final void setOnArticleLinkClickedListener(OnArticleLinkClicked listener) {
        this.listener = listener;
    }

    /**
     * Receives the view that was clicked plus the title and URL of the chosen link.
     */
    public interface OnArticleLinkClicked {
        void onArticleLinkClicked(SeeAlsoView seeAlsoView, String title, String url);
    }

    /**
     * Plain holder for one row's title and URL; either may be null, and the title is shown as the
     * row text.
     */
    public static class SeeAlsoLink {
        private String title;
        private String url;

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }
}
