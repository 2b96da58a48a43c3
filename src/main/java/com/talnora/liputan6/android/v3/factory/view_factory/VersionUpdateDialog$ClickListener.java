package com.talnora.liputan6.android.v3.factory.view_factory;

/**
 * onCancel fires only from the cancel button of a forced update.
 */
public interface VersionUpdateDialog$ClickListener {
    void onUpdate();

    void onCancel();
}
