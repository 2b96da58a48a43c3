package com.talnora.liputan6.android.v3.factory.view_factory;

/**
 * Not Serializable, unlike the listener for the rate dialog.
 */
public interface SettingNotificationDialog$ClickListeners {
    void onDecline();

    void onConfirm();
}
