package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class ModeFourClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ModeFourClickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        // Switches the sticker adapter to EditorMode.fourthStickers; nothing else on screen changes
        // here.
        this.activity.stickerAdapter.setItems(EditorMode.fourthStickers);
    }
}
