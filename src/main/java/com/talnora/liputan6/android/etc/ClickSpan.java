package com.talnora.liputan6.android.etc;

import android.text.style.URLSpan;

/**
 * A link span whose click the subclass handles (the app opens the link itself rather than through
 * the system browser).
 */
public abstract class ClickSpan extends URLSpan {

    public ClickSpan(String url) {
        super(url);
    }

    /**
     * The link target, the same as getURL().
     */
    public String getText() {
        return getURL();
    }
}
