/*
 * Routes a click on its view to the owning screen's showInstallDialog method, holding only a
 * reference to that screen.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ActionClickListenerCd implements View.OnClickListener {
    final Polaitosdosie1 owner;

    ActionClickListenerCd(Polaitosdosie1 polaitosdosie) {
        this.owner = polaitosdosie;
    }

    @Override
    public void onClick(View v) {
        this.owner.showInstallDialog();
    }
}
