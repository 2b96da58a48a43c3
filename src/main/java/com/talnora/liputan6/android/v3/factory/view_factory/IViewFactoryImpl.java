/*
 * Creates each dialog fragment with its no-argument constructor and attaches the given callbacks.
 * The dialog is returned without being shown, so the caller still has to show it.
 */
package com.talnora.liputan6.android.v3.factory.view_factory;

import com.talnora.liputan6.android.v3.factory.IViewFactory;

public class IViewFactoryImpl implements IViewFactory {
    @Override
    public final VersionUpdateDialog createVersionUpdateDialog(VersionUpdateDialog.ClickListener listener) {
        // Only the listener is set here. message and forceUpdate stay null and false unless the
        // caller sets them before showing, and false leaves the dialog cancelable.
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public final RateDialog createRateDialog(RateDialog.ClickListener listener) {
        RateDialog dialog = new RateDialog();
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public final SettingNotificationDialog
    createSettingNotificationDialog(SettingNotificationDialog.ClickListeners listeners) {
        SettingNotificationDialog dialog = new SettingNotificationDialog();
        // Back presses and outside taps cannot close this dialog, so the user has to answer yes or
        // no.
        dialog.setCancelable(false);
        dialog.setListeners(listeners);
        return dialog;
    }
}
