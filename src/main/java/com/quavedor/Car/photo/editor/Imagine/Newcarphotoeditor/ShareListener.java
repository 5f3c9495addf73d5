/*
 * Holds the activity for its click handler; the clicked view is ignored, so any view it is set on
 * triggers the same call.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

/**
 * Forwards the click to the activity's sharePhoto.
 */
class ShareListener implements View.OnClickListener {

    final Polaitosdosib1 activity;

    ShareListener(Polaitosdosib1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sharePhoto();
    }
}
