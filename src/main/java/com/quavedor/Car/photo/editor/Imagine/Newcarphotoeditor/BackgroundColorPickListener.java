/*
 * Stores the color picked in the AmbilWarna dialog and paints the text field's background with it;
 * cancelling does nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditor1 editor;

    BackgroundColorPickListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onOk (AmbilWarnaDialog dialog, int color) {
        // Kept on the editor so the background alpha seek bar can reuse its RGB.
        editor.textBackgroundColor = color;
        editor.textEditor.setBackgroundColor (color);
    }

    @Override
    public void onCancel (AmbilWarnaDialog dialog) {
    }
}
