/*
 * Dismisses the dialog given at construction on click; the clicked view and the held activity play
 * no part in the result.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {

    final Polaitosdosib1 activity;
    private final Dialog dialog;

    DialogDismissListener2(Polaitosdosib1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
