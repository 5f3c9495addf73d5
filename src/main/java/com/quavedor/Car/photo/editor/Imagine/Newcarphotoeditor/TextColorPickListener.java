/*
 * Sets the text field's text color from the AmbilWarna dialog's pick. Unlike the other pickers, it
 * keeps no copy on the editor, and cancel does nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditor1 editor;

    TextColorPickListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onOk (AmbilWarnaDialog dialog, int color) {
        editor.textEditor.setTextColor (color);
    }

    @Override
    public void onCancel (AmbilWarnaDialog dialog) {
    }
}
