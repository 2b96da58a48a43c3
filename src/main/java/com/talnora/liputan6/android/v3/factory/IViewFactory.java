/*
 * Declares how callers get each of the three dialog fragments with its click callbacks already
 * attached, so callers rely on this interface rather than on how each dialog is built.
 */
package com.talnora.liputan6.android.v3.factory;

import com.talnora.liputan6.android.v3.factory.view_factory.RateDialog;
import com.talnora.liputan6.android.v3.factory.view_factory.SettingNotificationDialog;
import com.talnora.liputan6.android.v3.factory.view_factory.VersionUpdateDialog;

public interface IViewFactory {
    VersionUpdateDialog
    createVersionUpdateDialog(VersionUpdateDialog.ClickListener listener);

    RateDialog createRateDialog(RateDialog.ClickListener listener);

    /**
     * One object carries both the confirm and the decline callbacks.
     */
    SettingNotificationDialog
    createSettingNotificationDialog(SettingNotificationDialog.ClickListeners listeners);
}
