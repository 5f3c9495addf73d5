/*
 * A one-line delegate from the share button to Polaitosdosii1.sharePhoto.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

/**
 * Forwards the click to the activity's sharePhoto.
 */
class ShareClickListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    ShareClickListener(Polaitosdosii1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sharePhoto();
    }
}
