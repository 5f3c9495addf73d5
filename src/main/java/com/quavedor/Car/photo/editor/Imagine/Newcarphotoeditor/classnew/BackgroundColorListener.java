/*
 * Colour-picker callback that stores the chosen colour and paints textView's background with it.
 * Cancel does nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcecadnameacts activity;

    BackgroundColorListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that BackgroundAlphaListener can later reuse its RGB with a new alpha.
        activity.textBackgroundColor = color;
        activity.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
