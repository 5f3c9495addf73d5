/*
 * Seek bar listener for blur strength. Moving the thumb only records the radius. On release, the
 * selected bitmap is blurred once and shown in blurredImageView, and through applyFrame with the
 * current frameResId it is also shown in effectImageView.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.widget.SeekBar;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;

class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;

    IntensitySeekBarListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No blurring happens here, so dragging costs nothing until the thumb is released.
        activity.blurRadius = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // a radius of 0 shows the unblurred source
        if (activity.blurRadius == 0) {
            // blurRadius is left at 1, not 0, even though the bitmap shown is selectedBitmap
            // itself.
            activity.blurRadius = 1;
            activity.blurredBitmap = AppState.selectedBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(AppState.selectedBitmap, activity.blurRadius);
        }
        activity.blurredImageView.setImageBitmap(activity.blurredBitmap);
        activity.applyFrame(activity.effectImageView, activity.frameResId, activity.blurredBitmap);
    }
}
