package com.talnora.liputan6.android.v3.factory.view_factory;

import android.content.DialogInterface;

class VersionUpdateDialog$3 implements DialogInterface.OnClickListener {
    final VersionUpdateDialog dialog;

    VersionUpdateDialog$3(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Used for optional updates; onCancel is never called from here, even when a listener is
        // set.
        if (this.dialog.listener == null) this.dialog.dismiss();
    }
}
