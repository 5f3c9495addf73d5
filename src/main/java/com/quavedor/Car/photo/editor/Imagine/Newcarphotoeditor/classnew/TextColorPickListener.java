package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorPickListener implements i {
    final Pceinstacolgnames activity;

    TextColorPickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    /**
     * Does nothing; only the two-argument a changes the sticker text color.
     */
    @Override
    public void a(a ambilWarnaDialog) {
    }

    @Override
    public void a(a ambilWarnaDialog, int color) {
        this.activity.textStickerView.setTextColor(color);
    }
}
