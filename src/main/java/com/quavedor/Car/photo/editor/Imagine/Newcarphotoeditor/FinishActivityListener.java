/*
 * Finishes the editor activity when the view is clicked, closing the editor screen.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    FinishActivityListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.finish ();
    }
}
