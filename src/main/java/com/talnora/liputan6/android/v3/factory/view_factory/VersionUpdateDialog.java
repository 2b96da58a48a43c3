/*
 * Shows an update prompt whose text and cancelability come from setMessage and setForceUpdate,
 * which must be called before the dialog is built. onSaveInstanceState writes both values and
 * onCreate reads them back, so they survive recreation; the listener does not. onCreateDialog
 * picks the cancel button's handler from forceUpdate. A forced update reports cancel clicks to
 * onCloseClicked, and an optional update does not.
 */
package com.talnora.liputan6.android.v3.factory.view_factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.talnora.bola.android.R;

public class VersionUpdateDialog extends DialogFragment {
    ClickListener listener;
    /**
     * Null until setMessage is called or a saved bundle restores it.
     */
    private String message;
    /**
     * Defaults to false, which keeps the dialog cancelable.
     */
    private boolean forceUpdate;

    public final void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no bundle, so values given through the setters are kept.
        if (savedInstanceState == null) {
            return;
        }
        // These keys must match the ones written in onSaveInstanceState; restored values replace
        // anything set earlier.
        message = savedInstanceState.getString("message");
        forceUpdate = savedInstanceState.getBoolean("force_update");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are written every time, even when message is null.
        outState.putString("message", message);
        outState.putBoolean("force_update", forceUpdate);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This runs before the dialog is built. With forceUpdate true, cancelable becomes false,
        // so back presses and outside taps are ignored and only the buttons close it.
        setCancelable(!forceUpdate);
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no listener this just dismisses the fragment; otherwise the choice
                        // goes to onUpdateClicked.
                        if (listener == null) dismiss();
                        else listener.onUpdateClicked();
                    }
                })
                .setMessage(message)
                .setNegativeButton(R.string.cancel, forceUpdate ?
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Used only for forced updates; with no listener it just
                                // dismisses, otherwise it calls onCloseClicked.
                                if (listener == null) dismiss();
                                else listener.onCloseClicked();
                            }
                        } :
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Used for optional updates; onCloseClicked is never called from
                                // here, even when a listener is set.
                                if (listener == null) dismiss();
                            }
                        }
                )
                .create();
    }

    /**
     * onCloseClicked fires only from the cancel button of a forced update.
     */
    public interface ClickListener {
        /**
         * Called from the update button in both forced and optional modes whenever a listener is
         * set.
         */
        void onUpdateClicked();

        void onCloseClicked();
    }
}
