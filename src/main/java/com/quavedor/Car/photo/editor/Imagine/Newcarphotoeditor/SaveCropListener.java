/*
 * The crop screen's save-button listener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.view.View;

/**
 * Hands the crop on through AppState.current and answers RESULT_OK to the screen that started the crop.
 */
class SaveCropListener implements View.OnClickListener {
    final Polaitosdosiu1 activity;

    SaveCropListener(Polaitosdosiu1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The crop travels through the shared AppState, not the result intent, so the receiving
        // screen must read AppState.current after RESULT_OK.
        AppState.current = activity.cropView.getCroppedImage();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
