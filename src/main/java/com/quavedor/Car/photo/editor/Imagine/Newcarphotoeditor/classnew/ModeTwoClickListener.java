package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class ModeTwoClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ModeTwoClickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        // Switches the sticker adapter to EditorMode.secondStickers; nothing else on screen changes here.
        this.activity.stickerAdapter.setItems(EditorMode.secondStickers);
    }
}
