/*
 * Passes EditorMode.fourthStickers to the editor's stickerAdapter through setItems on click. The
 * sibling listeners pass the first, second and fifth sets the same way.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class SelectModeDListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    SelectModeDListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.stickerAdapter.setItems (EditorMode.fourthStickers);
    }
}
