package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * Swaps the existing sticker adapter's items to EditorMode.firstStickers. The adapter itself is
 * not rebuilt.
 */
class SelectOptionAListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    SelectOptionAListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(EditorMode.firstStickers);
    }
}
