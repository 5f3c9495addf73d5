/*
 * Applies a color chosen in an AmbilWarna dialog as the background of Pcephotoeditornameca's text
 * editor; cancelling leaves everything unchanged.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final Pcephotoeditornameca activity;

    BackColorPickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so OpacityChangeListener can later reuse its RGB with a new alpha.
        this.activity.backgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
