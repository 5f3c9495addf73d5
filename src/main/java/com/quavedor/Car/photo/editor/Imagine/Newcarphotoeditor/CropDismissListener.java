/*
 * Dismisses the dialog passed in at construction when any view it is set on is clicked, rather
 * than cancelling it.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class CropDismissListener implements View.OnClickListener {

    final Crop_photocrations cropActivity;
    private final Dialog dialog;

    CropDismissListener(Crop_photocrations cropActivity, Dialog dialog) {
        this.cropActivity = cropActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
