package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * Swaps the existing sticker adapter's items to EditorMode.fourthStickers. The adapter itself is
 * not rebuilt.
 */
class SelectOptionDListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    SelectOptionDListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(EditorMode.fourthStickers);
    }
}
