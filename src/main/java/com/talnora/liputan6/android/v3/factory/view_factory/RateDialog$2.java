package com.talnora.liputan6.android.v3.factory.view_factory;

import android.content.DialogInterface;

class RateDialog$2 implements DialogInterface.OnClickListener {
    final RateDialog dialog;

    RateDialog$2(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listener this just dismisses the fragment; otherwise the choice goes to onRate.
        if (this.dialog.listener == null) this.dialog.dismiss();
        else this.dialog.listener.onRate();
    }
}
