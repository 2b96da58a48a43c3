/*
 * Shows a rating prompt with later, rate and no-thanks buttons. The rate and no-thanks choices go
 * to a ClickListener that is attached before the fragment is shown.
 */
package com.talnora.liputan6.android.v3.factory.view_factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.talnora.bola.android.R;

import java.io.Serializable;

public class RateDialog extends DialogFragment {
    /**
     * The listener is held only in this field and is not written to saved state. After the
     * framework recreates the fragment it is null, and both handled buttons just dismiss.
     */
    ClickListener listener;

    public final void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() supplies the context, so this runs only while the fragment is attached.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setNeutralButton(R.string.later, null)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no listener this just dismisses the fragment; otherwise the choice
                        // goes to onRateNowClicked.
                        if (listener == null) dismiss();
                        else listener.onRateNowClicked();
                    }
                })
                .setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no listener this just dismisses the fragment; otherwise the refusal
                        // goes to onNoThanksClicked.
                        if (listener == null) dismiss();
                        else listener.onNoThanksClicked();
                    }
                })
                .create();
    }

    /**
     * Declared Serializable, but this class never writes it to a bundle.
     */
    public interface ClickListener extends Serializable {
        void onNoThanksClicked();

        void onRateNowClicked();
    }
}
