/*
 * Routes a click on its view to the owning screen's onActionClick method, holding only a reference
 * to that screen.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ActionClickListenerCp implements View.OnClickListener {
    final Polaitosdosif1 owner;

    ActionClickListenerCp(Polaitosdosif1 polaitosdosif) {
        this.owner = polaitosdosif;
    }

    @Override
    public void onClick(View v) {
        this.owner.onActionClick();
    }
}
