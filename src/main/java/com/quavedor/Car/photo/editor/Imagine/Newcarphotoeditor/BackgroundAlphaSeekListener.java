/*
 * Uses the seek bar's progress as the alpha of the text field's background, keeping the red, green
 * and blue of the stored textBackgroundColor.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditor1 editor;

    BackgroundAlphaSeekListener (PhotoEditor1 main) {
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
        // Progress goes straight in as alpha, from 0 (fully transparent) to 255 (opaque). For
        // example, progress 128 on a pure red background gives 0x80FF0000.
        editor.textEditor.setBackgroundColor (Color.argb (progress,
                Color.red (editor.textBackgroundColor),
                Color.green (editor.textBackgroundColor),
                Color.blue (editor.textBackgroundColor)));
    }
}
