/*
 * Dismisses the dialog passed in at construction when its view is clicked, without running that
 * dialog's cancel listener; it also keeps the owner reference.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerDf implements View.OnClickListener {
    private final Dialog dialog;

    final Polaitosdosig1 owner;

    DismissDialogListenerDf(Polaitosdosig1 polaitosdosig1, Dialog dialog) {
        this.owner = polaitosdosig1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
