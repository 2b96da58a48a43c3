package com.talnora.liputan6.android.v3.factory.view_factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.talnora.bola.android.R;

public class SettingNotificationDialog extends DialogFragment {
    /**
     * Package-private for the button handlers; when null, either button only dismisses the
     * fragment.
     */
    SettingNotificationDialog$ClickListeners listeners;

    public final void setListeners(SettingNotificationDialog$ClickListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title and no neutral button; "yes" maps to onConfirm and "no" to onDecline.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_turn_off_notification)
                .setPositiveButton(R.string.yes, new SettingNotificationDialog$2(this))
                .setNegativeButton(R.string.no, new SettingNotificationDialog$1(this))
                .create();
    }
}
