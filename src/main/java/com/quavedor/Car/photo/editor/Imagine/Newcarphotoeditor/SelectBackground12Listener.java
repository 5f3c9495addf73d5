/*
 * Replaces the image in the editor's photoView with the backgroundbig12 drawable on click; nothing
 * else in the editor changes.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class SelectBackground12Listener implements View.OnClickListener {
    final PhotoEditor1 editor;

    SelectBackground12Listener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.photoView.setImageResource (R.drawable.backgroundbig12);
    }
}
