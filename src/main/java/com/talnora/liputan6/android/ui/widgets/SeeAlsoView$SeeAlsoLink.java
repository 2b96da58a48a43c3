package com.talnora.liputan6.android.ui.widgets;

/**
 * Title and URL for one link; both stay null until set.
 */
public class SeeAlsoView$SeeAlsoLink {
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
