package com.talnora.liputan6.android.v3.factory.view_factory;

import android.content.DialogInterface;

class SettingNotificationDialog$2 implements DialogInterface.OnClickListener {
    final SettingNotificationDialog dialog;

    SettingNotificationDialog$2(SettingNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listeners set this just dismisses the fragment; otherwise the answer goes to
        // onConfirm.
        if (this.dialog.listeners == null) this.dialog.dismiss();
        else this.dialog.listeners.onConfirm();
    }
}
