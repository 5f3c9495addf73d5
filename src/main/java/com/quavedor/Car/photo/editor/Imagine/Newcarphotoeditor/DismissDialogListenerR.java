/*
 * Dismisses the dialog passed in at construction when its view is clicked, without running that
 * dialog's cancel listener; it also keeps the owner reference.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerR implements View.OnClickListener {
    private final Dialog dialog;

    final Polaitosdosif1 owner;

    DismissDialogListenerR(Polaitosdosif1 polaitosdosif, Dialog dialog) {
        this.owner = polaitosdosif;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
