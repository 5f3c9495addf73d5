package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final Pcephotoeditornameca activity;

    ShadowColorPickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * The color is stored for ShadowChangeListener, and the picked alpha stays until that bar
     * moves.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.shadowColor = color;
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, (float) 3, color);
    }
}
