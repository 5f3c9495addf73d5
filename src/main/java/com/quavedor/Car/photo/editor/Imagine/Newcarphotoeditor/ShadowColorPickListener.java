/*
 * Stores the color picked in the AmbilWarna dialog as shadowColor and redraws the text shadow with
 * it, alpha included; cancelling changes nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditor1 editor;

    ShadowColorPickListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onOk (AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        editor.textEditor.setShadowLayer (0.01f, -3, 3, color);
    }

    @Override
    public void onCancel (AmbilWarnaDialog dialog) {
    }
}
