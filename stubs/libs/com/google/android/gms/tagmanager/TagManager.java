// Stand-in for Google Tag Manager's TagManager (not served by any registry): gives the app's one DataLayer.
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class TagManager {
    private static final TagManager INSTANCE = new TagManager();
    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    public static TagManager getInstance(Context context) {
        return INSTANCE;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
