/*
 * Cancels the dialog it was built with when its view is clicked; cancel, unlike dismiss, also runs
 * any cancel listener registered on that dialog.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogListenerK implements View.OnClickListener {
    private final Dialog dialog;

    final Polaitosdosie1 owner;

    CancelDialogListenerK(Polaitosdosie1 polaitosdosie, Dialog dialog) {
        this.owner = polaitosdosie;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
