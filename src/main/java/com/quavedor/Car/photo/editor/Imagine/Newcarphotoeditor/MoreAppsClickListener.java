/*
 * Click handler bound at construction to one Polaitosdosii1 instance, so it must be created by the
 * screen whose dialog it opens.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    final Polaitosdosii1 owner;

    MoreAppsClickListener(Polaitosdosii1 polaitosdosii1) {
        this.owner = polaitosdosii1;
    }

    /**
     * Passes the click on to the owner's showMoreAppsDialog and holds no state of its own.
     */
    @Override
    public void onClick(View v) {
        this.owner.showMoreAppsDialog();
    }
}
