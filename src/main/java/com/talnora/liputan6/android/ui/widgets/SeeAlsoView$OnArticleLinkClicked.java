package com.talnora.liputan6.android.ui.widgets;

/**
 * Receives the clicked link's title and URL along with the source view.
 */
public interface SeeAlsoView$OnArticleLinkClicked {
    void onArticleLinkClicked(SeeAlsoView seeAlsoView, String title, String url);
}
