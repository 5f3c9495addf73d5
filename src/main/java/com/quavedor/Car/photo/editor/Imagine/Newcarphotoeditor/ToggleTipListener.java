package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ToggleTipListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    ToggleTipListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // imageLoaded true means the overlay is hidden; each click flips the overlay and the flag
        // together.
        if (PhotoEditor1.imageLoaded) {
            PhotoEditor1.backgroundLayout.setVisibility(View.VISIBLE);
            PhotoEditor1.imageLoaded = false;
            PhotoEditor1.hasImage = true;
            return;
        }
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        PhotoEditor1.imageLoaded = true;
    }
}
