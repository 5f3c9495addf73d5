/*
 * Dismisses the dialog passed in at construction when its view is clicked, without running that
 * dialog's cancel listener; it also keeps the owner reference.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerDl implements View.OnClickListener {
    private final Dialog dialog;

    final Polaitosdosii1 owner;

    DismissDialogListenerDl(Polaitosdosii1 polaitosdosii1, Dialog dialog) {
        this.owner = polaitosdosii1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
