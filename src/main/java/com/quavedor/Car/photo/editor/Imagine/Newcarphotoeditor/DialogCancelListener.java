/*
 * Cancels the given dialog on click. Unlike dismiss, cancel also notifies any cancel listener set
 * on that dialog before closing it.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final PhotoEditor1 editor;
    private final Dialog dialog;

    DialogCancelListener (PhotoEditor1 main, Dialog mainDialog) {
        editor = main;
        dialog = mainDialog;
    }

    @Override
    public void onClick (View view) {
        dialog.cancel ();
    }
}
