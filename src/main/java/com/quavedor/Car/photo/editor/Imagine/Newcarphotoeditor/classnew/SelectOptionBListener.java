package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * Swaps the existing sticker adapter's items to EditorMode.secondStickers. The adapter itself is
 * not rebuilt.
 */
class SelectOptionBListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    SelectOptionBListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(EditorMode.secondStickers);
    }
}
