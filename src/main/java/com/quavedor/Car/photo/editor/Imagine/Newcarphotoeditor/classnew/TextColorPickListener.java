package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The text colour picked in the colour picker, for the insta screen or the photo-sticker editor
 * (whichever built it). The colour is applied but not stored, since no opacity bar reuses it.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;
    final Pcephotoeditornameca editor;

    TextColorPickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
        this.editor = null;
    }

    TextColorPickListener(Pcephotoeditornameca editor) {
        this.activity = null;
        this.editor = editor;
    }

    /**
     * Does nothing; only onOk changes the text colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        if (activity != null) {
            this.activity.textStickerView.setTextColor(color);
        } else {
            this.editor.textEditor.setTextColor(color);
        }
    }
}
