/*
 * Asks the user to confirm turning notifications off with yes and no buttons. The answer goes to a
 * ClickListeners object set before showing.
 */
package com.talnora.liputan6.android.v3.factory.view_factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.talnora.bola.android.R;

public class SettingNotificationDialog extends DialogFragment {
    /**
     * The listeners are not saved with instance state, so a recreated fragment has null here and
     * both buttons only dismiss.
     */
    ClickListeners listeners;

    public final void setListeners(ClickListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_turn_off_notification)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // When listeners are present, onConfirm runs and AlertDialog's own button
                        // handling closes the dialog.
                        if (listeners == null) dismiss();
                        else listeners.onConfirm();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // In the same way, onDecline runs when listeners are present.
                        if (listeners == null) dismiss();
                        else listeners.onDecline();
                    }
                })
                .create();
    }

    /**
     * Unlike RateDialog.ClickListener, this interface does not extend Serializable.
     */
    public interface ClickListeners {
        void onDecline();

        void onConfirm();
    }
}
