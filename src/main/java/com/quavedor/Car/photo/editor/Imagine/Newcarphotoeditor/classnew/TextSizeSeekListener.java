/*
 * Despite the name, this drives blur. Progress is stored in blurRadius while dragging. On release,
 * AppState.originalBitmap is blurred, shown in all five cascade images and reapplied to
 * squareImage with the current frame.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.widget.SeekBar;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    TextSizeSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // At 0, applyBlur is skipped and the unblurred original is used, but blurRadius becomes 1.
        // If the bar is released again at 0 with no progress change, applyBlur then runs with
        // radius 1.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.blurredBitmap = AppState.originalBitmap;
        } else {
            activity.blurredBitmap = activity.applyBlur(AppState.originalBitmap, activity.blurRadius);
        }

        activity.cascadeImage1.setImageBitmap(activity.blurredBitmap);
        activity.cascadeImage2.setImageBitmap(activity.blurredBitmap);
        activity.cascadeImage3.setImageBitmap(activity.blurredBitmap);
        activity.cascadeImage4.setImageBitmap(activity.blurredBitmap);
        activity.cascadeImage5.setImageBitmap(activity.blurredBitmap);

        // The frame is reapplied with the new bitmap so that squareImage matches the cascade.
        activity.applyFrameToView(activity.squareImage, activity.frameDrawableId, activity.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stored here; the blur waits for the touch to end.
        activity.blurRadius = progress;
    }
}
