package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class ShadowColorPickListener implements i {
    final Pceinstacolgnames activity;

    ShadowColorPickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void a(a ambilWarnaDialog) {
    }

    @Override
    public void a(a ambilWarnaDialog, int color) {
        this.activity.shadowColor = color;
        // A radius of 0 would remove the shadow layer, so 0.01 gives a near-sharp shadow 3 px left
        // and 3 px down.
        this.activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
