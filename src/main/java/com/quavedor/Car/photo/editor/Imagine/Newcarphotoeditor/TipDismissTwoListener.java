package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class TipDismissTwoListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    TipDismissTwoListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // backgroundLayout is static, so the overlay is hidden before the sticker dialog opens.
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        PhotoEditor1.imageLoaded = true;
        editor.showStickerDialog();
        return;
    }
}
