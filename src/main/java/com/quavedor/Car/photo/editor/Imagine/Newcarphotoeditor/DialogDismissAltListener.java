/*
 * Dismisses the given dialog on click, so no cancel listener is notified. It behaves the same as
 * DialogDismissListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissAltListener implements View.OnClickListener {
    final PhotoEditor1 editor;
    private final Dialog dialog;

    DialogDismissAltListener (PhotoEditor1 main, Dialog mainDialog) {
        editor = main;
        dialog = mainDialog;
    }

    @Override
    public void onClick (View view) {
        dialog.dismiss ();
    }
}
