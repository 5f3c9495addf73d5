/*
 * Passes EditorMode.fifthStickers to the editor's stickerAdapter through setItems on click. The
 * sibling listeners pass the first, second and fourth sets the same way.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class SelectModeEListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    SelectModeEListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.stickerAdapter.setItems (EditorMode.fifthStickers);
    }
}
