package com.talnora.liputan6.android.v3.factory.view_factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.talnora.bola.android.R;

public class RateDialog extends DialogFragment {
    /**
     * Package-private so the button handlers in this package can read it; when null, the buttons
     * only dismiss.
     */
    RateDialog$ClickListener listener;

    public final void setListener(RateDialog$ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // "Later" has no handler, so it just closes the dialog without a callback.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setNeutralButton(R.string.later, null)
                .setPositiveButton(R.string.rate, new RateDialog$2(this))
                .setNegativeButton(R.string.no_thanks, new RateDialog$1(this))
                .create();
    }
}
