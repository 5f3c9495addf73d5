/*
 * Seek bar listener that redraws textView's shadow from textShadowColor, using the bar's progress
 * as alpha. The track-touch callbacks do nothing.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ShadowAlphaListener(Pcecadnameacts activity) {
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
        // A 0.01f radius keeps the shadow almost sharp, offset 3 px left and 3 px down. RGB comes
        // from textShadowColor and progress (0 to 255) replaces its alpha.
        activity.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }
}
