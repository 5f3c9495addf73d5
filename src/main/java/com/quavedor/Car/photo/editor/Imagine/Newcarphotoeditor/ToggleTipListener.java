/*
 * Shows or hides the shared tips overlay on each click, using the static tipsHidden flag to decide
 * which.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ToggleTipListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    ToggleTipListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the overlay and the flag together.
        if (PhotoEditor1.tipsHidden) {
            PhotoEditor1.tipsOverlay.setVisibility(View.VISIBLE);
            PhotoEditor1.tipsHidden = false;
            // Showing the tips also sets hasImage to true, while hiding them leaves hasImage as it
            // was.
            PhotoEditor1.hasImage = true;
            return;
        }
        PhotoEditor1.tipsOverlay.setVisibility(View.GONE);
        PhotoEditor1.tipsHidden = true;
    }
}
