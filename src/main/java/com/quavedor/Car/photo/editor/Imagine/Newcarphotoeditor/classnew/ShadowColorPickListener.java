package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The shadow colour picked in the colour picker, for the insta screen or the photo-sticker editor
 * (whichever built it). The colour is stored for the shadow opacity bar, and the picked alpha stays
 * until that bar moves.
 */
class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;
    final Pcephotoeditornameca editor;

    ShadowColorPickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
        this.editor = null;
    }

    ShadowColorPickListener(Pcephotoeditornameca editor) {
        this.activity = null;
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // A radius of 0 would remove the shadow layer, so 0.01 gives a near-sharp shadow 3 px left
        // and 3 px down.
        if (activity != null) {
            this.activity.shadowColor = color;
            this.activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        } else {
            this.editor.shadowColor = color;
            this.editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
    }
}
