/*
 * Maps a seek bar to the alpha of the text editor's background in Pcephotoeditornameca, keeping
 * the RGB of backgroundColor.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener{
    final Pcephotoeditornameca activity;

    OpacityChangeListener(Pcephotoeditornameca activity) {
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
        // progress is used as the alpha, which Color.argb reads in 0..255; progress 128 on red
        // 0xFFFF0000 yields 0x80FF0000.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
