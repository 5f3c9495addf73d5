package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class TipDismissThreeListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    TipDismissThreeListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // backgroundLayout is static, so the overlay is hidden before the text dialog opens.
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        PhotoEditor1.imageLoaded = true;
        editor.showTextDialog();
        return;
    }
}
