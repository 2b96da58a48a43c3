package com.talnora.liputan6.android.v3.factory.view_factory;

import android.content.DialogInterface;

class SettingNotificationDialog$1 implements DialogInterface.OnClickListener {
    final SettingNotificationDialog dialog;

    SettingNotificationDialog$1(SettingNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listeners set this just dismisses the fragment; otherwise the answer goes to
        // onDecline.
        if (this.dialog.listeners == null) this.dialog.dismiss();
        else this.dialog.listeners.onDecline();
    }
}
