/*
 * Dismisses the dialog it was built with when its view is clicked, so the dialog's cancel listener
 * is not run; the owning screen reference is kept alongside.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerD2 implements View.OnClickListener {
    private final Dialog dialog;

    final Crop_photocrations owner;

    DismissDialogListenerD2(Crop_photocrations cropped_photocrations, Dialog dialog) {
        this.owner = cropped_photocrations;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
