/*
 * Click handler that forwards to the crop activity's applyCrop, whatever view was clicked.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class CropApplyListener implements View.OnClickListener {

    final Crop_photocrations cropActivity;

    CropApplyListener(Crop_photocrations cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onClick(View view) {
        cropActivity.applyCrop();
    }
}
