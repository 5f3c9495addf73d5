package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The chosen color is applied but not stored, since no opacity bar reuses the text color.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final Pcephotoeditornameca activity;

    TextColorPickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
