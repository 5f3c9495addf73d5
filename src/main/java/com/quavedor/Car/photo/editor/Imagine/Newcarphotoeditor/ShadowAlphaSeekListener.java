/*
 * Sets the alpha of the text field's shadow from the seek bar. It reuses the RGB of the stored
 * shadowColor and the same shadow geometry as ShadowColorPickListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditor1 editor;

    ShadowAlphaSeekListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onStopTrackingTouch (SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch (SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged (SeekBar seekBar, int progress,
                                   boolean fromUser) {
        // A radius of 0.01 gives an almost sharp shadow, offset 3 px left and 3 px down. For
        // example, progress 255 makes the shadow fully opaque.
        editor.textEditor.setShadowLayer (
                0.01f,
                -3,
                3,
                Color.argb (progress, Color.red (editor.shadowColor),
                        Color.green (editor.shadowColor),
                        Color.blue (editor.shadowColor)));
    }
}
