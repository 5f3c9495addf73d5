package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class TipDismissTwoListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    TipDismissTwoListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // tipsOverlay is static, so the overlay is hidden before the sticker dialog opens.
        PhotoEditor1.tipsOverlay.setVisibility(View.GONE);
        PhotoEditor1.tipsHidden = true;
        editor.showStickerDialog();
        return;
    }
}
