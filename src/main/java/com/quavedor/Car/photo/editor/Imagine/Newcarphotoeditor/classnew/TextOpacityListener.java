/*
 * Maps a seek bar to the alpha of textStickerView's background in Pceinstacolgnames, keeping the
 * RGB of backColor.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class TextOpacityListener implements SeekBar.OnSeekBarChangeListener{
    final Pceinstacolgnames activity;

    TextOpacityListener(Pceinstacolgnames activity) {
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
        // progress is the alpha in Color.argb's 0..255 range: 0 makes the background fully
        // transparent and 255 fully opaque.
        this.activity.textStickerView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backColor), Color.green(this.activity.backColor), Color.blue(this.activity.backColor)));
    }
}
