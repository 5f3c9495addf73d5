/*
 * Click handler bound to one Polaitosdosii1 that returns to Polaitosdosie1.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Intent;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final Polaitosdosii1 owner;

    ExitConfirmListener(Polaitosdosii1 polaitosdosii1) {
        this.owner = polaitosdosii1;
    }

    /**
     * Goes back to the home screen, clearing the screens above it, and closes this one.
     */
    @Override
    public void onClick(View v) {
        Intent home = new Intent(this.owner, Polaitosdosie1.class);
        // With CLEAR_TOP, screens above an existing home instance are removed rather than a second
        // home being stacked on top.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.startActivity(home);
        this.owner.finish();
    }
}
