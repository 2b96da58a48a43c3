package com.talnora.liputan6.android.v3.factory.view_factory;

import android.content.DialogInterface;

class VersionUpdateDialog$2 implements DialogInterface.OnClickListener {
    final VersionUpdateDialog dialog;

    VersionUpdateDialog$2(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Used only for forced updates; with no listener it just dismisses, otherwise it calls
        // onCancel.
        if (this.dialog.listener == null) this.dialog.dismiss();
        else this.dialog.listener.onCancel();
    }
}
