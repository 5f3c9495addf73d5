/*
 * Replaces the image in the editor's photoView with the backgroundbig11 drawable on click; nothing
 * else in the editor changes.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class SelectBackground11Listener implements View.OnClickListener {
    final PhotoEditor1 editor;

    SelectBackground11Listener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.photoView.setImageResource (R.drawable.backgroundbig11);
    }
}
