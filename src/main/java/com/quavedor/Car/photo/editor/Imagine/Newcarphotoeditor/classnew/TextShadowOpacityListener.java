/*
 * Maps a seek bar to the alpha of the shadow under Pceinstacolgnames's textStickerView, keeping
 * shadowColor's RGB.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowOpacityListener implements SeekBar.OnSeekBarChangeListener{
    final Pceinstacolgnames activity;

    TextShadowOpacityListener(Pceinstacolgnames activity) {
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
        // Same hard shadow as in ShadowChangeListener, 3px left, 3px down and a 0.01 blur;
        // progress 0 hides it and 255 makes it opaque.
        this.activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
