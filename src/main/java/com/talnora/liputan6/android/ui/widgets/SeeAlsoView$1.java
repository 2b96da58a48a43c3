package com.talnora.liputan6.android.ui.widgets;

import android.view.View;

/**
 * Click handler for one link; it keeps the title and URL it was built with.
 */
class SeeAlsoView$1 implements View.OnClickListener {
    final SeeAlsoView seeAlsoView;
    final String linkTitle;
    final String linkUrl;

    SeeAlsoView$1(SeeAlsoView seeAlsoView, String linkTitle, String linkUrl) {
        this.seeAlsoView = seeAlsoView;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click; without one, the click does nothing.
        if (this.seeAlsoView.listener != null) {
            this.seeAlsoView.listener.onArticleLinkClicked(this.seeAlsoView, this.linkTitle, this.linkUrl);
        }
    }
}
