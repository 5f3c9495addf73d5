/*
 * Routes a click on its view to the owning screen's onActionClick method, holding only a reference
 * to that screen.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ActionClickListenerDa implements View.OnClickListener {
    final Polaitosdosig1 owner;

    ActionClickListenerDa(Polaitosdosig1 polaitosdosig) {
        this.owner = polaitosdosig;
    }

    @Override
    public void onClick(View v) {
        this.owner.onActionClick();
    }
}
