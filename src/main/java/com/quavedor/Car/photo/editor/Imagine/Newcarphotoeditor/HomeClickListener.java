/*
 * Click handler that only delegates to its Polaitosdosii1's showExitDialog; the home screen opens
 * from that dialog, not from here.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final Polaitosdosii1 owner;

    HomeClickListener(Polaitosdosii1 polaitosdosii1) {
        this.owner = polaitosdosii1;
    }

    /**
     * Asks first, as back does: the dialog's OK goes to the home screen.
     */
    @Override
    public void onClick(View v) {
        this.owner.showExitDialog();
    }
}
