package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorPickListener implements i {
    final Pceinstacolgnames activity;

    BackgroundColorPickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void a(a ambilWarnaDialog) {
    }

    @Override
    public void a(a ambilWarnaDialog, int color) {
        // The single-argument a is empty; the color is kept in backColor and applied to the
        // sticker.
        this.activity.backColor = color;
        this.activity.textStickerView.setBackgroundColor(color);
    }
}
