package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    ColorPickerOpenListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // backgroundColor is passed in, and ColorPickedListener writes the chosen color back to
        // it.
        new AmbilWarnaDialog(editor, editor.backgroundColor, true, new ColorPickedListener(this)).show();
    }
}
