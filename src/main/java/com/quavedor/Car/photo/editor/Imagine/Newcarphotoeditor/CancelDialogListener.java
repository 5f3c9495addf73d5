/*
 * Cancels the dialog it was given when clicked; cancel, unlike dismiss, also runs any cancel
 * listener set on that dialog.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final Polaitosdosib1 activity;
    private final Dialog dialog;

    CancelDialogListener(Polaitosdosib1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
