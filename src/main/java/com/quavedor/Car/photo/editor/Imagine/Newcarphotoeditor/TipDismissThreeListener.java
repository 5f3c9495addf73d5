package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class TipDismissThreeListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    TipDismissThreeListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // tipsOverlay is static, so the overlay is hidden before the text dialog opens.
        PhotoEditor1.tipsOverlay.setVisibility(View.GONE);
        PhotoEditor1.tipsHidden = true;
        editor.showTextDialog();
        return;
    }
}
