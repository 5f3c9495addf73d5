/*
 * Closes the owning screen by calling its finish method whenever the attached view is clicked.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Polaitosdosie1 owner;

    FinishClickListener(Polaitosdosie1 polaitosdosie) {
        this.owner = polaitosdosie;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
