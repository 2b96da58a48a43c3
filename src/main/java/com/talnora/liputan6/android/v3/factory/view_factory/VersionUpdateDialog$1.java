package com.talnora.liputan6.android.v3.factory.view_factory;

import android.content.DialogInterface;

class VersionUpdateDialog$1 implements DialogInterface.OnClickListener {
    final VersionUpdateDialog dialog;

    VersionUpdateDialog$1(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listener this just dismisses the fragment; otherwise the choice goes to
        // onUpdate.
        if (this.dialog.listener == null) this.dialog.dismiss();
        else this.dialog.listener.onUpdate();
    }
}
