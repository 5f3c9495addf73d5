/*
 * Dismisses the dialog passed in at construction when its view is clicked, without running that
 * dialog's cancel listener; it also keeps the owner reference.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerI implements View.OnClickListener {
    private final Dialog dialog;

    final Polaitosdosie1 owner;

    DismissDialogListenerI(Polaitosdosie1 polaitosdosie, Dialog dialog) {
        this.owner = polaitosdosie;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
