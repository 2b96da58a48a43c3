/*
 * Holds the component's AndroidModule; build() supplies a default one when the field is null, then
 * passes the builder itself to the component.
 */
package com.talnora.liputan6.android.v3.factory;

import com.talnora.liputan6.android.v3.module.AndroidModule;

public final class DaggerAndroidComponentFactory$Builder {
    AndroidModule androidModule;

    /**
     * The byte is ignored; it only opens the private constructor to the package.
     */
    DaggerAndroidComponentFactory$Builder(byte b) {
        this();
    }

    private DaggerAndroidComponentFactory$Builder() {
    }

    public final AndroidComponentFactory build() {
        if (this.androidModule == null) {
            this.androidModule = new AndroidModule();
        }
        return new DaggerAndroidComponentFactory(this, (byte) 0);
    }
}
