/*
 * Maps a seek bar to the alpha of the shadow drawn under Pcephotoeditornameca's text editor,
 * keeping the RGB of shadowColor.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowChangeListener implements SeekBar.OnSeekBarChangeListener{
    final Pcephotoeditornameca activity;

    ShadowChangeListener(Pcephotoeditornameca activity) {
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
        // The shadow is offset 3px left and 3px down with a 0.01 blur, so its edge stays hard;
        // progress 128 gives a roughly half-transparent shadow.
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
