/*
 * Seek bar listener that reapplies textBackgroundColor to textView's background, using the bar's
 * progress as alpha. The track-touch callbacks do nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    BackgroundAlphaListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB of textBackgroundColor is kept and progress replaces its alpha. Color.argb
        // takes 0 to 255, so a progress of 128 gives about half opacity.
        activity.textView.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
