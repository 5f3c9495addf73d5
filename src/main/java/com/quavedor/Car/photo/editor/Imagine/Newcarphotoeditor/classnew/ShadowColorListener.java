/*
 * Colour-picker callback that stores the chosen shadow colour and applies it to textView. Cancel
 * does nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcecadnameacts activity;

    ShadowColorListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so ShadowAlphaListener can reuse its RGB. Radius and offset match that listener,
        // so the shadow does not shift between the two.
        activity.textShadowColor = color;
        activity.textView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
